/*
 * Implements ZoneItemsMemory by returning one of two key stores for a GroupType: the orders store
 * or the zones store, typed as Cache.
 */
package app.ordergroups;

import cache.Cache;
import groups.GroupType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersZonesRouter implements ZoneItemsMemory {
    private final OrderGroupItemKeysStore memoryOrdersRepository;
    private final ZoneItemKeysStore memoryZonesRepository;

    public OrdersZonesRouter(OrderGroupItemKeysStore memoryOrdersRepository, ZoneItemKeysStore memoryZonesRepository) {
        Intrinsics.checkNotNullParameter(memoryOrdersRepository, "memoryOrdersRepository");
        Intrinsics.checkNotNullParameter(memoryZonesRepository, "memoryZonesRepository");
        this.memoryOrdersRepository = memoryOrdersRepository;
        this.memoryZonesRepository = memoryZonesRepository;
    }

    /**
     * groupType must be non-null. ORDERS yields the orders key store, ZONES the zone key store,
     * and any other constant throws NoWhenBranchMatchedException. The same final store objects are
     * returned on every call.
     */
    @Override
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
