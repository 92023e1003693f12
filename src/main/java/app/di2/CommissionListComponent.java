/*
 * Wires CommissionListFragment from an AppComponent and a ParentComponent. initialize builds two
 * branches over the same HttpClient provider. One is a dual repository over the commissions remote
 * repository and the ParentComponent's DriverAutoListStore. The other is a remote source over an
 * auto-tariff block. CommissionInfoFactory then joins both with a mapper instance and analytics
 * into viewModelFactory, and injection passes that g_2 itself to CommissionListFragmentInjector.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import analytics.Analytics;
import app.commission.presentation.CommissionAnalyticsFactory;
import app.commission.presentation.CommissionInfoFactory;
import app.commission.presentation.CommissionListFragmentInjector;
import network.HttpClient;
import app.tariff.AutoTariffBlockProvider;
import app.tariff.CommissionInfoMapperProvider;
import app.tariff.CommissionInfoRemoteSourceProvider;
import app.tariff.CommissionsRemoteRepositoryProvider;
import app.tariff.DriverAutoListStore;
import app.tariff.DualRepositoryProvider;

import com.quararo.commission.info.CommissionListFragment;

import dagger.internal.Preconditions;
import Fj.g_2;

public abstract class CommissionListComponent {

    /**
     * Every call gives a new Builder with both components unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppComponent appComponent;
        private ParentComponent parentComponent;

        private Builder() {
        }

        public Builder setParentComponent(ParentComponent parentComponent) {
            // checkNotNull throws NullPointerException on null here. Setting a component twice
            // keeps the latter value.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both components are handed to Preconditions.a with their class before construction. So both
         * setters are expected before build.
         */
        public CommissionListComponentApi build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ParentComponent.class);
            // Each build creates its own implementation and its own set of g_2 fields over the
            // same two components.
            return new CommissionListComponentImpl(this.appComponent, this.parentComponent);
        }
    }

    private static final class CommissionListComponentImpl implements CommissionListComponentApi {

        private final CommissionListComponentImpl commissionListComponentImpl = this;
        private g_2 commissionsRemoteRepository;
        private g_2 parentProvider;
        private g_2 autoTariffBlock;
        private g_2 dualRepository;
        private g_2 remoteSource;
        private g_2 appProvider;
        private g_2 analyticsFactory;
        private g_2 viewModelFactory;
        private g_2 profileProvider;

        private CommissionListComponentImpl(AppComponent appComponent, ParentComponent parentComponent) {
            initialize(appComponent, parentComponent);
        }

        /**
         * Judged by its get, this yields HttpClient, read again from the AppComponent on every
         * get. This single instance is passed to both branches in initialize.
         */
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
         * Reads getFeatureRepository from the ParentComponent on every get, and throws
         * NullPointerException if that returns null.
         */
        private static final class ParentProvider implements g_2 {

            private final ParentComponent parentComponent;

            ParentProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DriverAutoListStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getFeatureRepository());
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
         * Fields are passed by their current value, so each line must follow the assignments it
         * reads. profileProvider comes first because both commissionsRemoteRepository and
         * autoTariffBlock take it.
         */
        private void initialize(final AppComponent appComponent, final ParentComponent parentComponent) {
            this.profileProvider = new ProfileProvider(appComponent);
            this.commissionsRemoteRepository = CommissionsRemoteRepositoryProvider.create(profileProvider);
            this.parentProvider = new ParentProvider(parentComponent);
            // The ::get method reference adapts the created provider to g_2, forwarding each get
            // to it.
            this.dualRepository = DualRepositoryProvider.create(commissionsRemoteRepository, parentProvider)::get;
            // This reuses profileProvider rather than a second HttpClient provider, so both
            // branches read the same AppComponent getter.
            this.autoTariffBlock = AutoTariffBlockProvider.create(profileProvider);
            this.remoteSource = CommissionInfoRemoteSourceProvider.create(autoTariffBlock);
            this.appProvider = new AppProvider(appComponent);
            this.analyticsFactory = CommissionAnalyticsFactory.create(appProvider);
            // CommissionInfoMapperProvider.getInstance() is the only argument not built in this
            // method. The other three must be assigned above this line.
            this.viewModelFactory = CommissionInfoFactory.create(dualRepository, remoteSource, CommissionInfoMapperProvider.getInstance(), analyticsFactory);
        }

        private CommissionListFragment injectCommissionListFragment(CommissionListFragment instance) {
            // No get is called on viewModelFactory in this component. The unresolved g_2 goes to
            // the injector.
            CommissionListFragmentInjector.inject(instance, viewModelFactory);
            return instance;
        }

        @Override
        public void inject(Fragment fragment) {
            // Any Fragment that is not a CommissionListFragment makes this cast throw
            // ClassCastException.
            inject((CommissionListFragment) fragment);
        }

        public void inject(CommissionListFragment fragment) {
            injectCommissionListFragment(fragment);
        }
    }
}
