package app.ordergroups

import groups.GroupItems
import groups.GroupType

/**
 * The kept order of a group's items: its in-memory keys (ZoneItemsMemory), taken from the settings
 * (ZonePreferences) on their first read; a new order goes to both.
 */
open class LocalAndZonesRouter(
    private val localRepository: ZonePreferences,
    private val getMemoryRepository: ZoneItemsMemory,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getKeys(baseId: Long, groupType: GroupType): List<GroupItems.ItemKey> {
        val memory = getMemoryRepository.repositoryFor(groupType)
        return memory.get() as List<GroupItems.ItemKey>? ?: localRepository.readKeys(baseId, groupType).also { memory.set(it) }
    }

    suspend fun setKeys(baseId: Long, groupType: GroupType, keys: List<GroupItems.ItemKey>) {
        getMemoryRepository.repositoryFor(groupType).set(keys)
        localRepository.writeKeys(baseId, groupType, keys)
    }
}

/** LocalAndZonesRouter under the name that ZoneStateProvider builds it by. */
class ZoneState(localRepository: ZonePreferences, getMemoryRepository: ZoneItemsMemory) :
    LocalAndZonesRouter(localRepository, getMemoryRepository)
