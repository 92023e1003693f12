package app.ordergroups

import cache.CacheStore
import groups.GroupItems
import groups.GroupType

/** The items of each group as the tab last showed them, in the app's CacheStore ("<group>-group-items"). */
class GroupItemsMemory(cacheStore: CacheStore) {
    private val entries = GroupType.values().associateWith { cacheStore.cache("${it.name.lowercase()}-group-items") }

    @Suppress("UNCHECKED_CAST")
    fun items(groupType: GroupType): List<GroupItems.GroupItem> =
        entries.getValue(groupType).get() as List<GroupItems.GroupItem>? ?: emptyList()

    fun setItems(groupType: GroupType, items: List<GroupItems.GroupItem>) = entries.getValue(groupType).set(items)
}
