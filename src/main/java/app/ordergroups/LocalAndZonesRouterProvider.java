/*
 * Supplies LocalAndZonesRouter objects by pairing a ZonePreferences with an OrdersZonesRouter.
 * Both come from injected Providers. get() reads localRepository first and getMemoryRepository
 * second, null-checks and casts each, then the shared Factory's build constructs a new router.
 * Both create routes take the Providers in the same order as the constructor.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAndZonesRouterProvider implements app.ordergroups.Factory {
    /**
     * Declared before localRepository, but the constructor, create and get() all take
     * localRepository first; swapping the arguments would cause a ClassCastException in get().
     */
    private final Provider getMemoryRepository;
    private final Provider localRepository;
    public static final Factory factory = new Factory(null);

    public LocalAndZonesRouterProvider(Provider localRepository, Provider getMemoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
        this.localRepository = localRepository;
        this.getMemoryRepository = getMemoryRepository;
    }

    public static final LocalAndZonesRouterProvider create(Provider localRepository, Provider getMemoryRepository) {
        return factory.create(localRepository, getMemoryRepository);
    }

    @Override
    public final LocalAndZonesRouter get() {
        Factory factory = LocalAndZonesRouterProvider.factory;
        // A null from either Provider throws with the message "get(...)" before the router is
        // built.
        Object obj = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ZonePreferences zonePreferences = (ZonePreferences) obj;
        Object obj2 = this.getMemoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return factory.build(zonePreferences, (OrdersZonesRouter) obj2);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LocalAndZonesRouterProvider create(Provider localRepository, Provider getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new LocalAndZonesRouterProvider(localRepository, getMemoryRepository);
        }

        /**
         * Receives the preferences and the OrdersZonesRouter, checks each against null, and
         * returns a new LocalAndZonesRouter on every call.
         */
        public final LocalAndZonesRouter build(ZonePreferences localRepository, OrdersZonesRouter getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new LocalAndZonesRouter(localRepository, getMemoryRepository);
        }
    }
}
