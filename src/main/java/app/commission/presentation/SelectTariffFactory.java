package app.commission.presentation;

import javax.inject.Provider;
import dagger.Lazy;
import Fj.c_2;
import Fj.d_2;

import app.tariff.DriverAutoRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new SelectTariffViewModel on each get from three providers. Only the car repository is
 * resolved immediately; the tariff-selection provider is handed over as is and the analytics
 * provider is wrapped as a dagger Lazy. create null-checks and stores the providers, and get
 * delegates construction to the companion's newInstance.
 */
public final class SelectTariffFactory implements d_2 {

    public static final Companion companion = new Companion(null);

    /**
     * A plain Provider despite its name; it is wrapped as a Lazy only when get builds a view
     * model.
     */
    private final Provider analyticsLazy;

    private final Provider getDriverAutosProvider;

    private final Provider selectTariffProvider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Null-checks every provider up front, so a missing binding fails when the factory is
         * made.
         */
        public final SelectTariffFactory create(Provider getDriverAutos, Provider selectTariffProvider, Provider analyticsLazy) {
            Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
            Intrinsics.checkNotNullParameter(selectTariffProvider, "selectTariffProvider");
            Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
            return new SelectTariffFactory(getDriverAutos, selectTariffProvider, analyticsLazy);
        }

        public final SelectTariffViewModel newInstance(DriverAutoRepository getDriverAutos, Provider selectTariffProvider, Lazy analyticsLazy) {
            Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
            Intrinsics.checkNotNullParameter(selectTariffProvider, "selectTariffProvider");
            Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
            return new SelectTariffViewModel(getDriverAutos, selectTariffProvider, analyticsLazy);
        }
    }

    /**
     * All three parameters are raw Providers, so an argument swap compiles yet fails later with
     * ClassCastException; keep the order matching create.
     */
    public SelectTariffFactory(Provider getDriverAutos, Provider selectTariffProvider, Provider analyticsLazy) {
        Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
        Intrinsics.checkNotNullParameter(selectTariffProvider, "selectTariffProvider");
        Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
        this.getDriverAutosProvider = getDriverAutos;
        this.selectTariffProvider = selectTariffProvider;
        this.analyticsLazy = analyticsLazy;
    }

    public static final SelectTariffFactory create(Provider getDriverAutosProvider, Provider selectTariffProvider, Provider analyticsLazy) {
        return companion.create(getDriverAutosProvider, selectTariffProvider, analyticsLazy);
    }

    @Override
    public SelectTariffViewModel get() {
        Companion companion2 = companion;
        // A null repository fails the check and a wrong type fails the cast, both before the view
        // model exists.
        Object obj = this.getDriverAutosProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DriverAutoRepository driverAutoRepository = (DriverAutoRepository) obj;
        // Left unresolved so the view model can ask for a tariff selector whenever it needs one.
        Provider provider = this.selectTariffProvider;
        // A dagger Lazy resolves on first get and caches the result, so analytics is created at
        // most once per view model.
        Lazy lazyAnalytics = c_2.b(this.analyticsLazy);
        Intrinsics.checkNotNullExpressionValue(lazyAnalytics, "lazy(...)");
        return companion2.newInstance(driverAutoRepository, provider, lazyAnalytics);
    }
}
