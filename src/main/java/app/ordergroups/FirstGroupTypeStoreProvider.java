/*
 * Creates FirstGroupTypeStore objects from an injected Provider of CacheStore. create only stores
 * the Provider in a new provider object; each get() then fetches a CacheStore, checks it is not
 * null, casts it and passes it to the factory's createStore, which returns a new store every time.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheStore;

public final class FirstGroupTypeStoreProvider implements Fj.d_2 {
    /**
     * Single shared factory, built via the marker constructor since the no-argument one is
     * private.
     */
    public static final FirstGroupTypeStoreFactory factory = new FirstGroupTypeStoreFactory(null);
    private final Provider cacheStore;

    public FirstGroupTypeStoreProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final FirstGroupTypeStoreProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public FirstGroupTypeStore get() {
        FirstGroupTypeStoreFactory firstGroupTypeStoreFactory = factory;
        Object obj = this.cacheStore.get();
        // A null from the Provider throws NullPointerException naming get(...); a non-CacheStore
        // object fails at the following cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return firstGroupTypeStoreFactory.createStore((CacheStore) obj);
    }

    public static final class FirstGroupTypeStoreFactory {
        private FirstGroupTypeStoreFactory() {
        }

        public final FirstGroupTypeStoreProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new FirstGroupTypeStoreProvider(cacheStore);
        }

        public final FirstGroupTypeStore createStore(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new FirstGroupTypeStore(cacheStore);
        }

        /**
         * The marker is ignored; this exists only so the static field can reach the private
         * constructor.
         */
        public FirstGroupTypeStoreFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
