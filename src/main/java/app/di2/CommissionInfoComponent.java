/*
 * Supplies CommissionInfoFragment with a navigator and a view model factory, built from one
 * AppComponent. initialize chains analytics and a repository over the DeeplinkFeature and
 * HttpClient providers, then an info interactor, InfoViewModelFactory and viewModelProvider. The
 * caller's order is builder, setAppComponent, build, then inject. Injection sets the navigator
 * first and the view model factory second.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import analytics.Analytics;
import app.commission.CommissionInfoInteractorProvider;
import app.commission.CommissionRepositoryFactory;
import app.driver.DeeplinkFeature;
import app.navigation.FeedbackRouter;
import network.HttpClient;

import com.quararo.commission.calculator.CommissionInfoFragment;
import com.quararo.commission.calculator.CommissionInfoFragmentInjector;
import com.quararo.commission.calculator.CommissionInfoViewModel;
import com.quararo.commission.calculator.CommissionInfoViewModelFactory;

import commission.CommissionAnalyticsProvider;
import commission.InfoViewModelFactory;

import dagger.internal.Preconditions;
import Fj.g_2;

public abstract class CommissionInfoComponent {

    /**
     * Returns a new Builder each time, so separate callers never share set values.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Null is rejected here with a NullPointerException. Repeated calls keep the last
            // component passed.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * appComponent is handed to Preconditions.a with its class before construction, so setAppComponent
         * is expected before build.
         */
        public CommissionInfoComponentApi build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new CommissionInfoComponentImpl(this.appComponent);
        }
    }

    private static final class CommissionInfoComponentImpl implements CommissionInfoComponentApi {

        private final CommissionInfoComponentImpl commissionInfoComponentImpl = this;
        private g_2 appProvider;
        private g_2 analytics;
        private g_2 serviceProvider;
        private g_2 profileProvider;
        private g_2 commissionRepository;
        private g_2 commissionInfoInteractor;
        private g_2 viewModelProvider;
        /**
         * Held as the concrete InfoViewModelFactory and read only by the createProvider call at
         * the end of initialize.
         */
        private InfoViewModelFactory infoViewModelFactory;

        private CommissionInfoComponentImpl(AppComponent appComponent) {
            initialize(appComponent);
        }

        /**
         * Judged by its get, this yields Analytics. It keeps only the AppComponent and reads
         * getAnalytics again on every get, throwing NullPointerException if that returns null.
         */
        private static final class AppProvider implements g_2 {

            private final AppComponent appComponent;

            AppProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
            }
        }

        private static final class ServiceProvider implements g_2 {

            private final AppComponent appComponent;

            ServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DeeplinkFeature get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getDriverDependencies());
            }
        }

        private static final class ProfileProvider implements g_2 {

            private final AppComponent appComponent;

            ProfileProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getHttpClient());
            }
        }

        /**
         * Each create call reads fields assigned above it, so this order must hold. For example,
         * putting the commissionRepository line before serviceProvider is set would pass null for
         * it.
         */
        private void initialize(final AppComponent appComponent) {
            this.appProvider = new AppProvider(appComponent);
            this.analytics = CommissionAnalyticsProvider.create(appProvider);
            this.serviceProvider = new ServiceProvider(appComponent);
            this.profileProvider = new ProfileProvider(appComponent);
            this.commissionRepository = CommissionRepositoryFactory.create(serviceProvider, profileProvider);
            // The interactor is built over the repository alone. Analytics is joined to it only in
            // the next step, inside InfoViewModelFactory.
            this.commissionInfoInteractor = CommissionInfoInteractorProvider.create(commissionRepository);
            this.infoViewModelFactory = InfoViewModelFactory.create(analytics, commissionInfoInteractor);
            // The method reference adapts the created provider to g_2. Every
            // viewModelProvider.get() is forwarded to it.
            this.viewModelProvider = CommissionInfoViewModelFactory.createProvider(infoViewModelFactory)::get;
        }

        /**
         * A new FeedbackRouter is created for every injected fragment, so no two fragments share
         * one. The view model provider is resolved with get() at injection time and cast to
         * CommissionInfoViewModel.Factory.
         */
        private CommissionInfoFragment injectCommissionInfoFragment(CommissionInfoFragment instance) {
            CommissionInfoFragmentInjector.injectNavigator(instance, new FeedbackRouter());
            CommissionInfoFragmentInjector.injectViewModelFactory(instance, (CommissionInfoViewModel.Factory) viewModelProvider.get());
            return instance;
        }

        @Override
        public void inject(Fragment fragment) {
            // A Fragment of any other type makes this cast throw ClassCastException.
            inject((CommissionInfoFragment) fragment);
        }

        public void inject(CommissionInfoFragment fragment) {
            injectCommissionInfoFragment(fragment);
        }
    }
}
