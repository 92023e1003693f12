package app.ordergroups

import cache.Cache
import groups.GroupType

/** The in-memory item keys of each group (OrdersZonesRouter): the entry that holds a group's kept order. */
interface ZoneItemsMemory {
    fun repositoryFor(groupType: GroupType): Cache
}
