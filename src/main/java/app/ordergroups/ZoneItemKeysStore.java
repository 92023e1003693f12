/*
 * Presents the CacheStore entry keyed "zones-group-item-keys" as a List cache; observe, get and
 * set all go to the entry built in the constructor.
 */
package app.ordergroups;

import kotlin.jvm.internal.Intrinsics;

import cache.Cache;
import cache.CacheStore;
import java.util.List;

public final class ZoneItemKeysStore implements Cache {
    private final CacheStore cacheStore;
    private final Cache entry;

    public ZoneItemKeysStore(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        // The mask 6 tells the default-argument call to supply the two null arguments itself.
        this.entry = CacheStore.entry$default(cacheStore, "zones-group-item-keys", null, null, 6, null);
    }

    @Override
    public Em.g_2 observe() {
        return this.entry.observe();
    }

    @Override
    public List get() {
        return (List) this.entry.get();
    }

    public void setZoneItemKeys(List zoneItemKeys) {
        this.entry.set(zoneItemKeys);
    }

    @Override
    public void set(Object value) {
        // The cast checks only that the value is a List, not its elements; null is passed on.
        setZoneItemKeys((List) value);
    }
}
