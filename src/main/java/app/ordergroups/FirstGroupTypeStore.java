/*
 * Presents the CacheStore entry keyed "first-group" as a cache of GroupType, with observe, get and
 * set all delegating to the entry created in the constructor.
 */
package app.ordergroups;

import kotlin.jvm.internal.Intrinsics;

import cache.Cache;
import cache.CacheStore;
import groups.GroupType;

public final class FirstGroupTypeStore implements Cache {
    private final CacheStore cacheStore;
    private final Cache entry;

    public FirstGroupTypeStore(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        // The 6 mask tells the default-argument entry point to fill in the two null arguments
        // itself.
        this.entry = CacheStore.entry$default(cacheStore, "first-group", null, null, 6, null);
    }

    @Override
    public Em.g_2 observe() {
        return this.entry.observe();
    }

    @Override
    public GroupType get() {
        return (GroupType) this.entry.get();
    }

    public void setFirstGroupType(GroupType firstGroupType) {
        this.entry.set(firstGroupType);
    }

    @Override
    public void set(Object value) {
        // A value that is not a GroupType fails at this cast with ClassCastException; null is
        // passed on.
        setFirstGroupType((GroupType) value);
    }
}
