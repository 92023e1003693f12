/*
 * Maps a GroupType to one of two stores fixed at construction, returning the orders store or the
 * zones store typed as Cache.
 */
package app.ordergroups;

import cache.Cache;
import groups.GroupType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryOrdersZonesRouter {
    private final EmptyOrdersItemsVisibleStore memoryOrdersRepository;
    private final EmptyZonesItemsVisibleStore memoryZonesRepository;

    public MemoryOrdersZonesRouter(EmptyOrdersItemsVisibleStore memoryOrdersRepository, EmptyZonesItemsVisibleStore memoryZonesRepository) {
        Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
        Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
        this.memoryOrdersRepository = memoryOrdersRepository;
        this.memoryZonesRepository = memoryZonesRepository;
    }

    /**
     * groupType must be non-null. ORDERS returns the orders store and ZONES returns the zones
     * store. Any other constant throws NoWhenBranchMatchedException. The fields are final, so
     * every caller receives the same two objects.
     */
    public final Cache repositoryFor(GroupType groupType) {
        Intrinsics.checkNotNullParameter(groupType, "groupType");
        switch (groupType) {
            case ORDERS:
                return this.memoryOrdersRepository;
            case ZONES:
                return this.memoryZonesRepository;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
