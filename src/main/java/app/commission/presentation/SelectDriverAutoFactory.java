package app.commission.presentation;

import Fj.c_2;
import Fj.d_2;

import app.tariff.DriverAutoRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only providers and resolves nothing when constructed. Each get() builds a new
 * SelectDriverAutoViewModel.
 */
public final class SelectDriverAutoFactory implements d_2 {

    public static final Companion companion = new Companion(null);

    private final Yl.a_2 analyticsLazy;

    private final Yl.a_2 getDriverAutosProvider;

    private final Yl.a_2 selectDriverAutoProvider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SelectDriverAutoFactory create(Yl.a_2 getDriverAutos, Yl.a_2 selectDriverAutoProvider, Yl.a_2 analyticsLazy) {
            Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
            Intrinsics.checkNotNullParameter(selectDriverAutoProvider, "selectDriverAutoProvider");
            Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
            return new SelectDriverAutoFactory(getDriverAutos, selectDriverAutoProvider, analyticsLazy);
        }

        /**
         * The repository arrives already resolved. The select provider is passed on as a provider
         * and is never resolved here.
         */
        public final SelectDriverAutoViewModel newInstance(DriverAutoRepository getDriverAutos, Yl.a_2 selectDriverAutoProvider, Ej.a_2 analyticsLazy) {
            Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
            Intrinsics.checkNotNullParameter(selectDriverAutoProvider, "selectDriverAutoProvider");
            Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
            return new SelectDriverAutoViewModel(getDriverAutos, selectDriverAutoProvider, analyticsLazy);
        }
    }

    public SelectDriverAutoFactory(Yl.a_2 getDriverAutos, Yl.a_2 selectDriverAutoProvider, Yl.a_2 analyticsLazy) {
        Intrinsics.checkNotNullParameter(getDriverAutos, "getDriverAutos");
        Intrinsics.checkNotNullParameter(selectDriverAutoProvider, "selectDriverAutoProvider");
        Intrinsics.checkNotNullParameter(analyticsLazy, "analyticsLazy");
        this.getDriverAutosProvider = getDriverAutos;
        this.selectDriverAutoProvider = selectDriverAutoProvider;
        this.analyticsLazy = analyticsLazy;
    }

    public static final SelectDriverAutoFactory create(Yl.a_2 getDriverAutosProvider, Yl.a_2 selectDriverAutoProvider, Yl.a_2 analyticsLazy) {
        return companion.create(getDriverAutosProvider, selectDriverAutoProvider, analyticsLazy);
    }

    @Override
    public SelectDriverAutoViewModel get() {
        Companion companion2 = companion;
        // Only the repository provider is resolved at this point, once for each view model built.
        Object obj = this.getDriverAutosProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DriverAutoRepository driverAutoRepository = (DriverAutoRepository) obj;
        Yl.a_2 provider = this.selectDriverAutoProvider;
        // analyticsLazy goes through c_2.b instead of having get() called on it, so analytics is
        // not resolved directly by this method.
        Ej.a_2 lazyAnalytics = c_2.b(this.analyticsLazy);
        Intrinsics.checkNotNullExpressionValue(lazyAnalytics, "lazy(...)");
        return companion2.newInstance(driverAutoRepository, provider, lazyAnalytics);
    }
}
