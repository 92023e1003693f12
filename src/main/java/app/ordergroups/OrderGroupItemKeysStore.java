/*
 * Presents the CacheStore entry keyed "orders-group-item-keys" as a List cache, delegating
 * observe, get and set to the entry created in the constructor.
 */
package app.ordergroups;

import kotlin.jvm.internal.Intrinsics;

import cache.Cache;
import cache.CacheStore;
import java.util.List;

public final class OrderGroupItemKeysStore implements Cache {
    private final CacheStore cacheStore;
    private final Cache entry;

    public OrderGroupItemKeysStore(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        // Mask 6 leaves the two arguments passed as null at their defaults.
        this.entry = CacheStore.entry$default(cacheStore, "orders-group-item-keys", null, null, 6, null);
    }

    @Override
    public Em.g_2 observe() {
        return this.entry.observe();
    }

    @Override
    public List get() {
        return (List) this.entry.get();
    }

    public void setOrderGroupItemKeys(List orderGroupItemKeys) {
        this.entry.set(orderGroupItemKeys);
    }

    @Override
    public void set(Object value) {
        // Only the List type is checked by this cast; element types are not, and null is
        // forwarded.
        setOrderGroupItemKeys((List) value);
    }
}
