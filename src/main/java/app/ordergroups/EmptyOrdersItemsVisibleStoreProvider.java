/*
 * Builds EmptyOrdersItemsVisibleStore objects from an injected Provider of CacheStore. The static
 * factory does both jobs: create wraps a Provider in a new provider object, and createStore wraps
 * a CacheStore in a new store. get() pulls a CacheStore from the Provider on each call and hands
 * it to createStore, so every call returns a fresh store over whatever CacheStore the Provider
 * supplied.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheStore;

public final class EmptyOrdersItemsVisibleStoreProvider implements Fj.d_2 {
    /**
     * Shared by all instances and by the static create; built through the marker constructor
     * because the no-argument one is private.
     */
    public static final EmptyOrdersItemsVisibleStoreFactory factory = new EmptyOrdersItemsVisibleStoreFactory(null);
    private final Provider cacheStore;

    public EmptyOrdersItemsVisibleStoreProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final EmptyOrdersItemsVisibleStoreProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public EmptyOrdersItemsVisibleStore get() {
        EmptyOrdersItemsVisibleStoreFactory emptyOrdersItemsVisibleStoreFactory = factory;
        Object obj = this.cacheStore.get();
        // A null from the Provider throws NullPointerException naming get(...) before the cast; an
        // object that is not a CacheStore fails at the cast instead.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return emptyOrdersItemsVisibleStoreFactory.createStore((CacheStore) obj);
    }

    public static final class EmptyOrdersItemsVisibleStoreFactory {
        private EmptyOrdersItemsVisibleStoreFactory() {
        }

        public final EmptyOrdersItemsVisibleStoreProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new EmptyOrdersItemsVisibleStoreProvider(cacheStore);
        }

        public final EmptyOrdersItemsVisibleStore createStore(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new EmptyOrdersItemsVisibleStore(cacheStore);
        }

        /**
         * Ignores its marker argument and only runs the private constructor, which lets the static
         * field build the single factory.
         */
        public EmptyOrdersItemsVisibleStoreFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
