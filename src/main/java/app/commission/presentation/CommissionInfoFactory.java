/*
 * Builds a CommissionInfoViewModel from four providers: the driver-car flow repository, the remote
 * commission source, the state mapper and the analytics. create only null-checks and stores the
 * providers. Each get resolves all four in constructor order, casts them and hands them to the
 * companion's newInstance, so every call yields a new view model.
 */
package app.commission.presentation;

import javax.inject.Provider;
import app.tariff.CommissionInfoMapper;
import app.tariff.CommissionInfoRemoteSource;
import app.tariff.DriverAutoFlowRepository;

import com.quararo.commission.info.CommissionInfoViewModel;

import Fj.d_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommissionInfoFactory implements d_2 {

    public static final Companion companion = new Companion(null);

    /**
     * The four providers are kept raw and resolved only in get; nothing here caches what they
     * return.
     */
    private final Provider analyticsProvider;

    private final Provider createNewStateProvider;

    private final Provider getCommissionsInfoProvider;

    private final Provider observeDriverAutosProvider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Null-checks each provider up front so a missing binding fails when the factory is built
         * rather than when the screen first asks for its view model.
         */
        public final CommissionInfoFactory create(Provider observeDriverAutos, Provider getCommissionsInfo, Provider createNewState, Provider analytics) {
            Intrinsics.checkNotNullParameter(observeDriverAutos, "observeDriverAutos");
            Intrinsics.checkNotNullParameter(getCommissionsInfo, "getCommissionsInfo");
            Intrinsics.checkNotNullParameter(createNewState, "createNewState");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            return new CommissionInfoFactory(observeDriverAutos, getCommissionsInfo, createNewState, analytics);
        }

        /**
         * Takes already-resolved dependencies and re-checks each for null; get routes through it
         * so both paths build the view model the same way.
         */
        public final CommissionInfoViewModel newInstance(DriverAutoFlowRepository observeDriverAutos, CommissionInfoRemoteSource getCommissionsInfo, CommissionInfoMapper createNewState, CommissionAnalytics analytics) {
            Intrinsics.checkNotNullParameter(observeDriverAutos, "observeDriverAutos");
            Intrinsics.checkNotNullParameter(getCommissionsInfo, "getCommissionsInfo");
            Intrinsics.checkNotNullParameter(createNewState, "createNewState");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            return new CommissionInfoViewModel(observeDriverAutos, getCommissionsInfo, createNewState, analytics);
        }
    }

    /**
     * Every parameter is a raw Provider, so swapping two arguments still compiles but throws
     * ClassCastException in get; the order must match create and the field assignments.
     */
    public CommissionInfoFactory(Provider observeDriverAutos, Provider getCommissionsInfo, Provider createNewState, Provider analytics) {
        Intrinsics.checkNotNullParameter(observeDriverAutos, "observeDriverAutos");
        Intrinsics.checkNotNullParameter(getCommissionsInfo, "getCommissionsInfo");
        Intrinsics.checkNotNullParameter(createNewState, "createNewState");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.observeDriverAutosProvider = observeDriverAutos;
        this.getCommissionsInfoProvider = getCommissionsInfo;
        this.createNewStateProvider = createNewState;
        this.analyticsProvider = analytics;
    }

    public static final CommissionInfoFactory create(Provider observeDriverAutosProvider, Provider getCommissionsInfoProvider, Provider createNewStateProvider, Provider analyticsProvider) {
        return companion.create(observeDriverAutosProvider, getCommissionsInfoProvider, createNewStateProvider, analyticsProvider);
    }

    @Override
    public CommissionInfoViewModel get() {
        Companion companion2 = companion;
        // Each value is null-checked before its cast, and a provider returning the wrong type
        // throws ClassCastException here rather than inside the view model.
        Object obj = this.observeDriverAutosProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DriverAutoFlowRepository driverAutoFlowRepository = (DriverAutoFlowRepository) obj;
        Object obj2 = this.getCommissionsInfoProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        CommissionInfoRemoteSource commissionInfoRemoteSource = (CommissionInfoRemoteSource) obj2;
        Object obj3 = this.createNewStateProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        CommissionInfoMapper commissionInfoMapper = (CommissionInfoMapper) obj3;
        Object obj4 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        // analytics is cast last, after the other three providers have already been called.
        return companion2.newInstance(driverAutoFlowRepository, commissionInfoRemoteSource, commissionInfoMapper, (CommissionAnalytics) obj4);
    }
}
