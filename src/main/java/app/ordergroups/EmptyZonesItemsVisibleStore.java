/*
 * Wraps the CacheStore entry keyed "empty-zones-group-items-visible" as a Boolean cache,
 * forwarding observe, get and set to that entry, which is built once per store.
 */
package app.ordergroups;

import kotlin.jvm.internal.Intrinsics;

import cache.Cache;
import cache.CacheStore;

public final class EmptyZonesItemsVisibleStore implements Cache {
    private final CacheStore cacheStore;
    private final Cache entry;

    public EmptyZonesItemsVisibleStore(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        // Mask 6 leaves the two arguments passed as null at their defaults; only the store and key
        // are given.
        this.entry = CacheStore.entry$default(cacheStore, "empty-zones-group-items-visible", null, null, 6, null);
    }

    @Override
    public Em.g_2 observe() {
        return this.entry.observe();
    }

    @Override
    public Boolean get() {
        return (Boolean) this.entry.get();
    }

    public void setEmptyZonesItemsVisible(Boolean emptyZonesItemsVisible) {
        this.entry.set(emptyZonesItemsVisible);
    }

    @Override
    public void set(Object value) {
        // Casting first means a non-Boolean value throws ClassCastException here instead of
        // reaching the entry; null is forwarded unchanged.
        setEmptyZonesItemsVisible((Boolean) value);
    }
}
