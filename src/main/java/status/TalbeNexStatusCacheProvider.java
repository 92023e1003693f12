/*
 * Supplies TalbeNexStatusCache objects from a Provider of CacheStore. create or Factory.create
 * wraps the Provider. get() resolves a store, rejects null, casts it and passes it to
 * Factory.createCache.
 */
package status;

import javax.inject.Provider;
import cache.CacheStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new TalbeNexStatusCache, and with it a new cache from the store, on every get().
 */
public final class TalbeNexStatusCacheProvider implements Fj.d_2 {
    /**
     * Resolved on every get(), so the store the caches are drawn from depends on this Provider.
     */
    private final Provider cacheStore;

    public static final Factory Factory = new Factory(null);

    public static final TalbeNexStatusCacheProvider create(Provider cacheStore) {
        return Factory.create(cacheStore);
    }

    public TalbeNexStatusCacheProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    @Override
    public TalbeNexStatusCache get() {
        Factory factory = Factory;
        // Because each get() builds a separate TalbeNexStatusCache, StatusObserver and
        // StatusResetter share status only if the cache handed to them comes from one shared
        // source.
        Object obj = cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return factory.createCache((CacheStore) obj);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TalbeNexStatusCacheProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new TalbeNexStatusCacheProvider(cacheStore);
        }

        /**
         * Builds a cache from a store already in hand; the only check is that the store is not
         * null.
         */
        public final TalbeNexStatusCache createCache(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new TalbeNexStatusCache(cacheStore);
        }
    }
}
