/*
 * Supplies LocalAndMemoryRepository objects from two injected Providers. The Provider named
 * localRepository must yield an OrdersVisibilityPreferences, and memoryRepository must yield a
 * FirstGroupTypeStore. get() fetches both in that order, rejects nulls, casts them, and lets the
 * shared Factory's build construct a new repository. The static create and Factory.create both
 * null-check the Providers before calling the constructor.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAndMemoryRepositoryProvider implements app.ordergroups.Factory {
    private final Provider localRepository;
    private final Provider memoryRepository;
    /**
     * Single Factory shared by create and get(); passing null is how the marker constructor is
     * reached.
     */
    public static final Factory factory = new Factory(null);

    public LocalAndMemoryRepositoryProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final LocalAndMemoryRepositoryProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public final LocalAndMemoryRepository get() {
        Factory factory = LocalAndMemoryRepositoryProvider.factory;
        // Each get() resolves both Providers afresh. A null result throws before any construction,
        // and a value of another type throws ClassCastException.
        Object obj = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        OrdersVisibilityPreferences ordersVisibilityPreferences = (OrdersVisibilityPreferences) obj;
        Object obj2 = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return factory.build(ordersVisibilityPreferences, (FirstGroupTypeStore) obj2);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LocalAndMemoryRepositoryProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new LocalAndMemoryRepositoryProvider(localRepository, memoryRepository);
        }

        /**
         * Both arguments are checked against null, then a new LocalAndMemoryRepository is built,
         * so results are never reused between calls.
         */
        public final LocalAndMemoryRepository build(OrdersVisibilityPreferences localRepository, FirstGroupTypeStore memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new LocalAndMemoryRepository(localRepository, memoryRepository);
        }
    }
}
