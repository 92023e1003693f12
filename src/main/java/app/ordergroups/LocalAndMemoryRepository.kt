package app.ordergroups

import groups.GroupType

/** The group shown first: the in-memory "first-group" entry, taken from the settings on its first read. */
open class LocalAndMemoryRepository(
    private val localRepository: OrdersVisibilityPreferences,
    private val memoryRepository: FirstGroupTypeStore,
) {
    suspend fun firstGroup(): GroupType =
        memoryRepository.get() ?: localRepository.readFirstGroup().also { memoryRepository.setFirstGroupType(it) }
}

/** LocalAndMemoryRepository under the name that GroupStateProvider builds it by. */
class GroupsState(localRepository: OrdersVisibilityPreferences, memoryRepository: FirstGroupTypeStore) :
    LocalAndMemoryRepository(localRepository, memoryRepository)
