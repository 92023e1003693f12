/*
 * Builds and injects the dependencies of ChangeTariffFragment from an AppComponent and a
 * ParentComponent. A caller goes through builder(), sets both components and calls build, then
 * inject. The implementation's constructor runs initialize once, which chains g_2 fields from the
 * two components' getters up to selectTariff. The three inner providers call their component's
 * getter only when their get runs. Injection hands the selectTariff g_2 itself, not a value taken
 * from it, to ChangeTariffFragmentInjector.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import analytics.Analytics;
import app.commission.presentation.ChangeTariffFragmentInjector;
import app.commission.presentation.CommissionAnalyticsFactory;
import app.commission.presentation.SelectTariffFactory;
import network.HttpClient;
import app.tariff.CommissionInfoRepositoryProvider;
import app.tariff.CommissionsRemoteRepositoryProvider;
import app.tariff.DriverAutoListStore;
import app.tariff.DriverAutosAltProvider;
import app.tariff.MemoryListWriterProvider;

import com.quararo.commission.info.ChangeTariffFragment;

import dagger.internal.Preconditions;
import Fj.g_2;

public abstract class ChangeTariffComponent {

    /**
     * Each call returns a fresh Builder, so values set on one builder never reach another.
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
            // checkNotNull throws NullPointerException on null right here, so the check in build
            // only catches a setter that was never called. Calling a setter twice keeps the last
            // value: setParentComponent(a) then setParentComponent(b) builds with b.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both components are handed to Preconditions.a with their class before the implementation is
         * constructed. So setAppComponent and setParentComponent are both expected before build.
         */
        public ChangeTariffComponentApi build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ParentComponent.class);
            // Each build call creates a new implementation, so two builds from one builder share
            // the same components but get separate g_2 chains.
            return new ChangeTariffComponentImpl(this.appComponent, this.parentComponent);
        }
    }

    private static final class ChangeTariffComponentImpl implements ChangeTariffComponentApi {

        private final ChangeTariffComponentImpl changeTariffComponentImpl = this;
        private g_2 remoteRepository;
        private g_2 parentProvider;
        private g_2 profileProvider;
        private g_2 commissionInfoRepository;
        private g_2 memoryListWriter;
        private g_2 driverAutos;
        private g_2 analytics;
        private g_2 selectTariff;
        private g_2 appProvider;

        private ChangeTariffComponentImpl(AppComponent appComponent, ParentComponent parentComponent) {
            initialize(appComponent, parentComponent);
        }

        /**
         * Holds only the AppComponent and calls getHttpClient again on every get. A null result
         * becomes a NullPointerException at that get, not at build time.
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
         * Order matters because each create call receives the current value of earlier fields. A
         * line moved above the assignment of its argument would pass null. profileProvider feeds
         * remoteRepository, and remoteRepository with parentProvider feeds
         * commissionInfoRepository, which both driverAutos and selectTariff reuse.
         */
        private void initialize(final AppComponent appComponent, final ParentComponent parentComponent) {
            this.profileProvider = new ProfileProvider(appComponent);
            this.remoteRepository = CommissionsRemoteRepositoryProvider.create(profileProvider);
            this.parentProvider = new ParentProvider(parentComponent);
            this.commissionInfoRepository = CommissionInfoRepositoryProvider.create(remoteRepository, parentProvider);
            // The ::get method reference adapts the created object to g_2, so every get on this
            // field is forwarded to that object's get and nothing is kept here.
            this.memoryListWriter = MemoryListWriterProvider.create(parentProvider)::get;
            this.driverAutos = DriverAutosAltProvider.create(commissionInfoRepository, memoryListWriter)::get;
            this.appProvider = new AppProvider(appComponent);
            this.analytics = CommissionAnalyticsFactory.create(appProvider);
            this.selectTariff = SelectTariffFactory.create(commissionInfoRepository, driverAutos, analytics);
        }

        private ChangeTariffFragment injectChangeTariffFragment(ChangeTariffFragment instance) {
            ChangeTariffFragmentInjector.inject(instance, selectTariff);
            return instance;
        }

        /**
         * The cast throws ClassCastException for any Fragment that is not a ChangeTariffFragment.
         */
        @Override
        public void inject(Fragment fragment) {
            inject((ChangeTariffFragment) fragment);
        }

        public void inject(ChangeTariffFragment fragment) {
            injectChangeTariffFragment(fragment);
        }
    }
}
