/*
 * Builds OrderGroupItemKeysStore objects from an injected Provider of CacheStore. create only
 * keeps the Provider in a new provider object; each get() fetches a CacheStore, null-checks and
 * casts it, and has the factory's createStore wrap it in a new store, so each call returns a
 * distinct store.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheStore;

public final class OrderGroupItemKeysStoreProvider implements Fj.d_2 {
    /**
     * Shared factory reached through the marker constructor, since the no-argument one is private.
     */
    public static final OrderGroupItemKeysStoreFactory factory = new OrderGroupItemKeysStoreFactory(null);
    private final Provider cacheStore;

    public OrderGroupItemKeysStoreProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final OrderGroupItemKeysStoreProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public OrderGroupItemKeysStore get() {
        OrderGroupItemKeysStoreFactory orderGroupItemKeysStoreFactory = factory;
        Object obj = this.cacheStore.get();
        // A null from the Provider throws NullPointerException naming get(...); a non-CacheStore
        // object fails at the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return orderGroupItemKeysStoreFactory.createStore((CacheStore) obj);
    }

    public static final class OrderGroupItemKeysStoreFactory {
        private OrderGroupItemKeysStoreFactory() {
        }

        public final OrderGroupItemKeysStoreProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new OrderGroupItemKeysStoreProvider(cacheStore);
        }

        public final OrderGroupItemKeysStore createStore(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new OrderGroupItemKeysStore(cacheStore);
        }

        /**
         * The marker value is unused; this forwards to the private constructor for the static
         * field.
         */
        public OrderGroupItemKeysStoreFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
