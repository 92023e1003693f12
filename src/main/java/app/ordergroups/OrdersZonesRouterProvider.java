/*
 * Supplies OrdersZonesRouter objects from two injected Providers: one yielding an
 * OrderGroupItemKeysStore and one yielding a ZoneItemKeysStore. get() fetches the orders store
 * first and then the zones store, checks each against null, casts them, and lets the shared
 * Factory's build construct a new router. Both create routes null-check the Providers and reach
 * the same constructor. No field changes after construction, so repeated get() calls are
 * independent of one another.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersZonesRouterProvider implements app.ordergroups.Factory {
    private final Provider memoryOrdersRepository;
    private final Provider memoryZonesRepository;
    /**
     * Shared Factory; the null argument only picks the public marker constructor.
     */
    public static final Factory factory = new Factory(null);

    public OrdersZonesRouterProvider(Provider memoryOrdersRepository, Provider memoryZonesRepository) {
        Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
        Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
        this.memoryOrdersRepository = memoryOrdersRepository;
        this.memoryZonesRepository = memoryZonesRepository;
    }

    public static final OrdersZonesRouterProvider create(Provider memoryOrdersRepository, Provider memoryZonesRepository) {
        return factory.create(memoryOrdersRepository, memoryZonesRepository);
    }

    @Override
    public final OrdersZonesRouter get() {
        Factory factory = OrdersZonesRouterProvider.factory;
        // Providers are resolved on every call. A null fails the check with the message
        // "get(...)", and a wrong type throws ClassCastException.
        Object obj = this.memoryOrdersRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        OrderGroupItemKeysStore orderGroupItemKeysStore = (OrderGroupItemKeysStore) obj;
        Object obj2 = this.memoryZonesRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return factory.build(orderGroupItemKeysStore, (ZoneItemKeysStore) obj2);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OrdersZonesRouterProvider create(Provider memoryOrdersRepository, Provider memoryZonesRepository) {
            Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
            Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
            return new OrdersZonesRouterProvider(memoryOrdersRepository, memoryZonesRepository);
        }

        /**
         * The orders store is served for ORDERS and the zones store for ZONES, so swapping these
         * arguments would not compile, since their types differ.
         */
        public final OrdersZonesRouter build(OrderGroupItemKeysStore memoryOrdersRepository, ZoneItemKeysStore memoryZonesRepository) {
            Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
            Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
            return new OrdersZonesRouter(memoryOrdersRepository, memoryZonesRepository);
        }
    }
}
