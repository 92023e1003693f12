/*
 * Supplies MemoryOrdersZonesRouter objects from two injected Providers: one for an
 * EmptyOrdersItemsVisibleStore and one for an EmptyZonesItemsVisibleStore. get() reads the orders
 * Provider first, then the zones Provider, rejects nulls, casts both, and passes them to the
 * shared Factory's build, which constructs a new router each time. Whether the stores themselves
 * are shared depends only on what the Providers return. The static create and Factory.create
 * null-check the Providers before calling the constructor.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryOrdersZonesRouterProvider implements app.ordergroups.Factory {
    private final Provider memoryOrdersRepository;
    private final Provider memoryZonesRepository;
    /**
     * The one Factory that create and get() use; its null argument is ignored by the marker
     * constructor.
     */
    public static final Factory factory = new Factory(null);

    public MemoryOrdersZonesRouterProvider(Provider memoryOrdersRepository, Provider memoryZonesRepository) {
        Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
        Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
        this.memoryOrdersRepository = memoryOrdersRepository;
        this.memoryZonesRepository = memoryZonesRepository;
    }

    public static final MemoryOrdersZonesRouterProvider create(Provider memoryOrdersRepository, Provider memoryZonesRepository) {
        return factory.create(memoryOrdersRepository, memoryZonesRepository);
    }

    @Override
    public final MemoryOrdersZonesRouter get() {
        Factory factory = MemoryOrdersZonesRouterProvider.factory;
        // A null from either Provider throws before construction. A value that is not the expected
        // store type throws ClassCastException at the cast.
        Object obj = this.memoryOrdersRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        EmptyOrdersItemsVisibleStore emptyOrdersItemsVisibleStore = (EmptyOrdersItemsVisibleStore) obj;
        Object obj2 = this.memoryZonesRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return factory.build(emptyOrdersItemsVisibleStore, (EmptyZonesItemsVisibleStore) obj2);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MemoryOrdersZonesRouterProvider create(Provider memoryOrdersRepository, Provider memoryZonesRepository) {
            Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
            Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
            return new MemoryOrdersZonesRouterProvider(memoryOrdersRepository, memoryZonesRepository);
        }

        /**
         * The orders store must come first and the zones store second, because
         * MemoryOrdersZonesRouter returns them for ORDERS and ZONES respectively.
         */
        public final MemoryOrdersZonesRouter build(EmptyOrdersItemsVisibleStore memoryOrdersRepository, EmptyZonesItemsVisibleStore memoryZonesRepository) {
            Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
            Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
            return new MemoryOrdersZonesRouter(memoryOrdersRepository, memoryZonesRepository);
        }
    }
}
