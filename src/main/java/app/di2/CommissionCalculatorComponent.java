/*
 * Builds CommissionCalculatorFragment's view model factory from a single AppComponent. After
 * builder, setAppComponent and build, the implementation's initialize chains several pieces:
 * analytics, a commission repository over the DeeplinkFeature and HttpClient providers, and an
 * interactor and a mapper, all fed into CalculatorViewModelFactory, which is then wrapped as
 * viewModelFactory. Unlike the tariff component, injection resolves that g_2 with get and passes
 * the result, cast to CommissionCalculatorViewModel.ViewModelFactory, to
 * CommissionCalculatorFragmentInjector.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import analytics.Analytics;
import app.commission.CommissionInteractorProvider;
import app.commission.CommissionMapperProvider;
import app.commission.CommissionRepositoryFactory;
import app.commission.ResultMapperProvider;
import app.driver.DeeplinkFeature;
import network.HttpClient;

import com.quararo.commission.calculator.CommissionCalculatorFragment;
import com.quararo.commission.calculator.CommissionCalculatorFragmentInjector;
import com.quararo.commission.calculator.CommissionCalculatorViewModel;
import com.quararo.commission.calculator.CommissionCalculatorViewModelFactory;

import commission.CalculatorViewModelFactory;
import commission.CommissionAnalyticsProvider;

import dagger.internal.Preconditions;
import Fj.g_2;

public abstract class CommissionCalculatorComponent {

    /**
     * Returns a fresh Builder each time, with appComponent unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here rather than at build. A second call
            // replaces the first value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * appComponent is handed to Preconditions.a with its class before construction, so setAppComponent
         * is expected before build.
         */
        public CommissionCalculatorComponentApi build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new CommissionCalculatorComponentImpl(this.appComponent);
        }
    }

    private static final class CommissionCalculatorComponentImpl implements CommissionCalculatorComponentApi {

        private final CommissionCalculatorComponentImpl commissionCalculatorComponentImpl = this;
        private g_2 appProvider;
        private g_2 analytics;
        private g_2 serviceProvider;
        private g_2 profileProvider;
        private g_2 commissionRepository;
        private g_2 commissionInteractor;
        private g_2 commissionMapper;
        private g_2 viewModelFactory;
        /**
         * Held as the concrete CalculatorViewModelFactory and read only once, by the
         * createProvider call in initialize.
         */
        private CalculatorViewModelFactory calculatorFactory;

        private CommissionCalculatorComponentImpl(AppComponent appComponent) {
            initialize(appComponent);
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
         * Judged by its get, this yields the DeeplinkFeature that getDriverDependencies returns,
         * fetched again on every get. A null result raises NullPointerException at that call.
         */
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

        /**
         * Each create call takes the fields assigned before it. Moving a line above the assignment
         * it reads would pass null.
         */
        private void initialize(final AppComponent appComponent) {
            this.appProvider = new AppProvider(appComponent);
            this.analytics = CommissionAnalyticsProvider.create(appProvider);
            this.serviceProvider = new ServiceProvider(appComponent);
            this.profileProvider = new ProfileProvider(appComponent);
            // This one repository g_2 is handed to both the interactor and the mapper, so both are
            // built over the same repository provider.
            this.commissionRepository = CommissionRepositoryFactory.create(serviceProvider, profileProvider);
            this.commissionInteractor = CommissionInteractorProvider.create(commissionRepository);
            this.commissionMapper = CommissionMapperProvider.create(commissionRepository);
            // ResultMapperProvider.create() takes no dependency and is called inline. The other
            // three arguments are fields assigned above, so this line must stay after them.
            this.calculatorFactory = CalculatorViewModelFactory.create(analytics, commissionInteractor, commissionMapper, ResultMapperProvider.create());
            // The method reference adapts the provider to g_2. Each get on viewModelFactory is
            // forwarded to its get.
            this.viewModelFactory = CommissionCalculatorViewModelFactory.createProvider(calculatorFactory)::get;
        }

        private CommissionCalculatorFragment injectCommissionCalculatorFragment(CommissionCalculatorFragment instance) {
            // get runs on every injection. The cast throws ClassCastException if the result is not
            // a CommissionCalculatorViewModel.ViewModelFactory.
            CommissionCalculatorFragmentInjector.inject(instance, (CommissionCalculatorViewModel.ViewModelFactory) viewModelFactory.get());
            return instance;
        }

        @Override
        public void inject(Fragment fragment) {
            // Any Fragment other than a CommissionCalculatorFragment makes this cast throw
            // ClassCastException.
            inject((CommissionCalculatorFragment) fragment);
        }

        public void inject(CommissionCalculatorFragment fragment) {
            injectCommissionCalculatorFragment(fragment);
        }
    }
}
