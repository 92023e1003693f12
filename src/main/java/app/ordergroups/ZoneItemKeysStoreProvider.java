/*
 * Creates ZoneItemKeysStore objects from an injected Provider of CacheStore. create only keeps the
 * Provider in a new provider object; each get() fetches a CacheStore, null-checks and casts it,
 * and passes it to the factory's createStore, which returns a new store every time.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheStore;

public final class ZoneItemKeysStoreProvider implements Fj.d_2 {
    /**
     * Single shared factory, created through the marker constructor because the no-argument one is
     * private.
     */
    public static final ZoneItemKeysStoreFactory factory = new ZoneItemKeysStoreFactory(null);
    private final Provider cacheStore;

    public ZoneItemKeysStoreProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final ZoneItemKeysStoreProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public ZoneItemKeysStore get() {
        ZoneItemKeysStoreFactory zoneItemKeysStoreFactory = factory;
        Object obj = this.cacheStore.get();
        // A null from the Provider throws NullPointerException naming get(...); a non-CacheStore
        // object fails at the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return zoneItemKeysStoreFactory.createStore((CacheStore) obj);
    }

    public static final class ZoneItemKeysStoreFactory {
        private ZoneItemKeysStoreFactory() {
        }

        public final ZoneItemKeysStoreProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new ZoneItemKeysStoreProvider(cacheStore);
        }

        public final ZoneItemKeysStore createStore(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new ZoneItemKeysStore(cacheStore);
        }

        /**
         * Ignores its marker and forwards to the private constructor for the static field.
         */
        public ZoneItemKeysStoreFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
