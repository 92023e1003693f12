/*
 * Builds a new SelectDriverAutoViewModel on each get. The car repository is resolved at once, the
 * selection provider is passed on unresolved, and the analytics provider is wrapped as a dagger
 * Lazy. The change-car injector builds this factory with a DriverAutosProvider-backed selector and
 * a CommissionAnalyticsFactory as the analytics source.
 */
package app.commission.presentation;

import javax.inject.Provider;
import dagger.Lazy;
import Fj.c_2;
import Fj.d_2;

import app.tariff.DriverAutoRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDriverAutoFactory implements d_2 {

    public static final Companion companion = new Companion(null);

    /**
     * Despite its name this is a plain Provider; it becomes a Lazy only inside get.
     */
    private final Provider analyticsLazy;

    private final Provider getDriverAutosProvider;

    private final Provider selectDriverAutoProvider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Null-checks all three providers when the factory is built, so a missing one fails before
         * any view model is requested.
         */
        public final SelectDriverAutoFactory create(Provider getDriverAutos, Provider selectDriverAutoProvider, Provider analyticsLazy) {
            Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
            Intrinsics.checkNotNullParameter(selectDriverAutoProvider, "selectDriverAutoProvider");
            Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
            return new SelectDriverAutoFactory(getDriverAutos, selectDriverAutoProvider, analyticsLazy);
        }

        public final SelectDriverAutoViewModel newInstance(DriverAutoRepository getDriverAutos, Provider selectDriverAutoProvider, Lazy analyticsLazy) {
            Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
            Intrinsics.checkNotNullParameter(selectDriverAutoProvider, "selectDriverAutoProvider");
            Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
            return new SelectDriverAutoViewModel(getDriverAutos, selectDriverAutoProvider, analyticsLazy);
        }
    }

    /**
     * The three Providers share one raw type, so their order must match create; a swap compiles
     * but breaks the casts in get or in the view model.
     */
    public SelectDriverAutoFactory(Provider getDriverAutos, Provider selectDriverAutoProvider, Provider analyticsLazy) {
        Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
        Intrinsics.checkNotNullParameter(selectDriverAutoProvider, "selectDriverAutoProvider");
        Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
        this.getDriverAutosProvider = getDriverAutos;
        this.selectDriverAutoProvider = selectDriverAutoProvider;
        this.analyticsLazy = analyticsLazy;
    }

    public static final SelectDriverAutoFactory create(Provider getDriverAutosProvider, Provider selectDriverAutoProvider, Provider analyticsLazy) {
        return companion.create(getDriverAutosProvider, selectDriverAutoProvider, analyticsLazy);
    }

    @Override
    public SelectDriverAutoViewModel get() {
        Companion companion2 = companion;
        // Only the repository is resolved here; a null result fails the check and a wrong type
        // fails the cast.
        Object obj = this.getDriverAutosProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DriverAutoRepository driverAutoRepository = (DriverAutoRepository) obj;
        // Passed through unresolved, so the view model decides when, and how often, to call it.
        Provider provider = this.selectDriverAutoProvider;
        // A dagger Lazy computes its value on first get and then caches it, so the analytics
        // object is built once per view model and only if it is used.
        Lazy lazyAnalytics = c_2.b(this.analyticsLazy);
        Intrinsics.checkNotNullExpressionValue(lazyAnalytics, "lazy(...)");
        return companion2.newInstance(driverAutoRepository, provider, lazyAnalytics);
    }
}
