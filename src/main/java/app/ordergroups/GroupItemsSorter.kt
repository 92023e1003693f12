package app.ordergroups

import base.BaseId
import groups.GroupItems
import groups.GroupType

/**
 * Puts a group's items in their kept order for the driver's base (OrderItemsSorter: the leading
 * item, then the kept keys' items, then the rest) and remembers them as shown.
 */
class GroupItemsSorter(
    private val memoryRepository: GroupItemsMemory,
    private val getGroupItemKeys: LocalAndZonesRouter,
    private val getBaseId: BaseId,
    private val sortGroupItemsByKeys: OrderItemsSorter,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun sort(groupType: GroupType, items: List<GroupItems.GroupItem>): List<GroupItems.GroupItem> {
        val keys = getGroupItemKeys.getKeys(getBaseId.get(), groupType)
        return (sortGroupItemsByKeys.sortItems(items, keys) as List<GroupItems.GroupItem>)
            .also { memoryRepository.setItems(groupType, it) }
    }
}
