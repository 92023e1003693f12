/*
 * Supplies EmptyZonesItemsVisibleStore objects from an injected Provider of CacheStore. The static
 * create only wraps a Provider in a new provider object and fetches nothing. Each get() asks the
 * Provider for a CacheStore, null-checks and casts it, then lets the factory's createStore build a
 * new store around it, so two get() calls never return the same store object.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheStore;

public final class EmptyZonesItemsVisibleStoreProvider implements Fj.d_2 {
    /**
     * One factory serves every instance and the static create; the marker constructor is used
     * because the plain constructor is private.
     */
    public static final EmptyZonesItemsVisibleStoreFactory factory = new EmptyZonesItemsVisibleStoreFactory(null);
    private final Provider cacheStore;

    public EmptyZonesItemsVisibleStoreProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final EmptyZonesItemsVisibleStoreProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public EmptyZonesItemsVisibleStore get() {
        EmptyZonesItemsVisibleStoreFactory emptyZonesItemsVisibleStoreFactory = factory;
        Object obj = this.cacheStore.get();
        // Throws NullPointerException naming get(...) when the Provider yields null; a value of
        // another type then fails at the CacheStore cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return emptyZonesItemsVisibleStoreFactory.createStore((CacheStore) obj);
    }

    public static final class EmptyZonesItemsVisibleStoreFactory {
        private EmptyZonesItemsVisibleStoreFactory() {
        }

        public final EmptyZonesItemsVisibleStoreProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new EmptyZonesItemsVisibleStoreProvider(cacheStore);
        }

        public final EmptyZonesItemsVisibleStore createStore(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new EmptyZonesItemsVisibleStore(cacheStore);
        }

        /**
         * The marker value is unused; this just forwards to the private constructor so the static
         * field can be initialised.
         */
        public EmptyZonesItemsVisibleStoreFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
