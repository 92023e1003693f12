/*
 * Exposes a single entry named show-map-zoom-controls, created from the given CacheStore in the
 * constructor, and forwards observe, get and set to it, typing values as Boolean.
 */
package app.map.settings;

import cache.Cache;
import cache.CacheStore;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomControlsCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache zoomControlsCache;

    public ZoomControlsCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        this.zoomControlsCache = CacheStore.createCache(cacheStore, "show-map-zoom-controls", null, null, 6, null);
    }

    @Override
    public Em.g_2 observe() {
        return this.zoomControlsCache.observe();
    }

    @Override
    public Boolean get() {
        return (Boolean) this.zoomControlsCache.get();
    }

    public void setZoomControls(Boolean value) {
        this.zoomControlsCache.set(value);
    }

    @Override
    public void set(Object value) {
        // The cast means a non-Boolean value throws ClassCastException, while null passes on to
        // setZoomControls.
        setZoomControls((Boolean) value);
    }
}
