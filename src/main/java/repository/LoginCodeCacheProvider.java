/*
 * Supplies LoginCodeCache objects from a Provider of CacheStore. The static create and
 * Factory.create wrap the Provider. get() resolves a store, throws if it is null, casts it and
 * passes it to Factory.createStore. createStore builds a new LoginCodeCache, so each get() yields
 * a separate cache object.
 */
package repository;

import javax.inject.Provider;
import cache.CacheStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCodeCacheProvider implements Fj.d_2 {
    private final Provider cacheStore;

    public static final Factory Factory = new Factory(null);

    public static final LoginCodeCacheProvider create(Provider cacheStore) {
        return Factory.create(cacheStore);
    }

    public LoginCodeCacheProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    @Override
    public LoginCodeCache get() {
        Factory factory = Factory;
        // The Provider is asked on every get(), so whether two LoginCodeCache objects share one
        // store depends on that Provider.
        Object obj = cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return factory.createStore((CacheStore) obj);
    }

    /**
     * Holds the build steps as stateless methods; the static Factory field is its instance.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LoginCodeCacheProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new LoginCodeCacheProvider(cacheStore);
        }

        public final LoginCodeCache createStore(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new LoginCodeCache(cacheStore);
        }
    }
}
