/*
 * Assembles a DriverSession from seven injected Provider handles. On get(), three providers are
 * resolved at once and their values null-checked: the driver status repository, the driver id
 * setter and the base id setter. The other four are handed on as Provider handles: the location
 * validator, the mock-locations checker, the preferences manager and the VoIP flag.
 * Factory.createDriverSession then checks all seven and constructs a new session. The static
 * create and Factory.create only validate and wrap the providers, so nothing is resolved before
 * get().
 */
package app.driver;

import Fj.d_2;
import javax.inject.Provider;
import app.baseid.BaseIdSetter;
import app.driver2.DriverStatusRepository;
import app.driverid.DriverIdSetter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverSessionProvider implements d_2 {
    /**
     * Shared stateless Factory through which both create and get() build their results.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Fields are declared alphabetically, not in constructor order, and three drop the Provider
     * suffix of their parameter names; match by name when editing.
     */
    private final Provider canUseVoip;
    private final Provider currentDriverStatusRepository;
    private final Provider locationValidator;
    private final Provider mockLocationsChecker;
    private final Provider preferencesManager;
    private final Provider setBaseId;
    private final Provider setDriverId;

    /**
     * This parameter order is the one create and createDriverSession repeat: location validator,
     * mock-locations checker, preferences manager, status repository, VoIP flag, driver id setter,
     * base id setter.
     */
    public DriverSessionProvider(Provider locationValidatorProvider, Provider mockLocationsCheckerProvider, Provider preferencesManagerProvider, Provider currentDriverStatusRepository, Provider canUseVoipProvider, Provider setDriverId, Provider setBaseId) {
        Intrinsics.checkNotNullParameter(locationValidatorProvider, "locationValidatorProvider");
        Intrinsics.checkNotNullParameter(mockLocationsCheckerProvider, "mockLocationsCheckerProvider");
        Intrinsics.checkNotNullParameter(preferencesManagerProvider, "preferencesManagerProvider");
        Intrinsics.checkNotNullParameter(currentDriverStatusRepository, "currentDriverStatusRepository");
        Intrinsics.checkNotNullParameter(canUseVoipProvider, "canUseVoipProvider");
        Intrinsics.checkNotNullParameter(setDriverId, "setDriverId");
        Intrinsics.checkNotNullParameter(setBaseId, "setBaseId");
        this.locationValidator = locationValidatorProvider;
        this.mockLocationsChecker = mockLocationsCheckerProvider;
        this.preferencesManager = preferencesManagerProvider;
        this.currentDriverStatusRepository = currentDriverStatusRepository;
        this.canUseVoip = canUseVoipProvider;
        this.setDriverId = setDriverId;
        this.setBaseId = setBaseId;
    }

    /**
     * Static shortcut to Companion.create; all seven arguments are Provider, so the compiler
     * cannot catch a reordered call.
     */
    public static final DriverSessionProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return Companion.create(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public DriverSession get() {
        Factory factory = Companion;
        // These three, and canUseVoip below, are not resolved here; they are handed to the session
        // as handles.
        Provider provider = this.locationValidator;
        Provider provider2 = this.mockLocationsChecker;
        Provider provider3 = this.preferencesManager;
        // Resolved on every get(); checkNotNullExpressionValue throws if the provider returns
        // null, so a missing value fails here instead of inside the session.
        Object objGet = this.currentDriverStatusRepository.get();
        Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
        Provider provider4 = this.canUseVoip;
        // Resolution follows this order, so a null from setDriverId ends get() before setBaseId is
        // ever called.
        Object objGet2 = this.setDriverId.get();
        Intrinsics.checkNotNullExpressionValue(objGet2, "get(...)");
        Object objGet3 = this.setBaseId.get();
        Intrinsics.checkNotNullExpressionValue(objGet3, "get(...)");
        // Argument positions must follow createDriverSession; four of them are Provider, so swapping
        // two of those compiles but mixes up dependencies.
        return factory.createDriverSession(provider, provider2, provider3, (DriverStatusRepository) objGet, provider4, (DriverIdSetter) objGet2, (BaseIdSetter) objGet3);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DriverSessionProvider create(Provider locationValidatorProvider, Provider mockLocationsCheckerProvider, Provider preferencesManagerProvider, Provider currentDriverStatusRepository, Provider canUseVoipProvider, Provider setDriverId, Provider setBaseId) {
            Intrinsics.checkNotNullParameter(locationValidatorProvider, "locationValidatorProvider");
            Intrinsics.checkNotNullParameter(mockLocationsCheckerProvider, "mockLocationsCheckerProvider");
            Intrinsics.checkNotNullParameter(preferencesManagerProvider, "preferencesManagerProvider");
            Intrinsics.checkNotNullParameter(currentDriverStatusRepository, "currentDriverStatusRepository");
            Intrinsics.checkNotNullParameter(canUseVoipProvider, "canUseVoipProvider");
            Intrinsics.checkNotNullParameter(setDriverId, "setDriverId");
            Intrinsics.checkNotNullParameter(setBaseId, "setBaseId");
            // Builds only the wrapper; no provider is resolved until get() runs.
            return new DriverSessionProvider(locationValidatorProvider, mockLocationsCheckerProvider, preferencesManagerProvider, currentDriverStatusRepository, canUseVoipProvider, setDriverId, setBaseId);
        }

        /**
         * Mirrors get(): the four Provider parameters are passed through unresolved; the other three
         * must already be resolved.
         */
        public final DriverSession createDriverSession(Provider locationValidatorProvider, Provider mockLocationsCheckerProvider, Provider preferencesManagerProvider, DriverStatusRepository currentDriverStatusRepository, Provider canUseVoipProvider, DriverIdSetter setDriverId, BaseIdSetter setBaseId) {
            // Repeats the checks made in get(), so a direct caller that bypasses get() is held to
            // the same non-null rule.
            Intrinsics.checkNotNullParameter(locationValidatorProvider, "locationValidatorProvider");
            Intrinsics.checkNotNullParameter(mockLocationsCheckerProvider, "mockLocationsCheckerProvider");
            Intrinsics.checkNotNullParameter(preferencesManagerProvider, "preferencesManagerProvider");
            Intrinsics.checkNotNullParameter(currentDriverStatusRepository, "currentDriverStatusRepository");
            Intrinsics.checkNotNullParameter(canUseVoipProvider, "canUseVoipProvider");
            Intrinsics.checkNotNullParameter(setDriverId, "setDriverId");
            Intrinsics.checkNotNullParameter(setBaseId, "setBaseId");
            // Returns a new session on every call; the Factory keeps nothing between calls.
            return new DriverSession(locationValidatorProvider, mockLocationsCheckerProvider, preferencesManagerProvider, currentDriverStatusRepository, canUseVoipProvider, setDriverId, setBaseId);
        }
    }
}
