/*
 * Supplies ZoomControlsCache instances from a CacheStore provider. The static create forwards to
 * Factory.create, which checks the provider for null. Each get() resolves the store, checks it for
 * null, casts it, and passes it to Factory.createCache.
 */
package app.map.settings;

import javax.inject.Provider;
import cache.CacheStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomControlsCacheProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider cacheStore;

    public ZoomControlsCacheProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final ZoomControlsCacheProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    /**
     * Returns a new ZoomControlsCache per call, and each one creates its show-map-zoom-controls
     * entry again in its constructor, so callers needing a single shared instance must not call
     * get() repeatedly.
     */
    @Override
    public ZoomControlsCache get() {
        Factory companion = factory;
        Object store = this.cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(store, "get(...)");
        return companion.createCache((CacheStore) store);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final ZoomControlsCacheProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new ZoomControlsCacheProvider(cacheStore);
        }

        public final ZoomControlsCache createCache(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new ZoomControlsCache(cacheStore);
        }
    }
}
