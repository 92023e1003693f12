package app.ordergroups

import groups.GroupType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Whether a group shows its items: its in-memory entry (MemoryOrdersZonesRouter), taken from the
 * settings (GroupVisibilityPreferences) on its first read; a change goes to both.
 */
open class LocalAndMemoryOrdersRepository(
    private val localRepository: GroupVisibilityPreferences,
    private val getMemoryRepository: MemoryOrdersZonesRouter,
) {
    suspend fun isVisible(groupType: GroupType): Boolean {
        val memory = getMemoryRepository.repositoryFor(groupType)
        return memory.get() as Boolean? ?: (suspendCoroutineUninterceptedOrReturn<Any?> {
            localRepository.readVisible(groupType, it)
        } as Boolean).also { memory.set(it) }
    }

    suspend fun setVisible(groupType: GroupType, visible: Boolean) {
        getMemoryRepository.repositoryFor(groupType).set(visible)
        suspendCoroutineUninterceptedOrReturn<Any?> { localRepository.writeVisible(groupType, visible, it) }
    }
}

/** LocalAndMemoryOrdersRepository under the name that VisibilityStateProvider builds it by. */
class VisibilityState(localRepository: GroupVisibilityPreferences, getMemoryRepository: MemoryOrdersZonesRouter) :
    LocalAndMemoryOrdersRepository(localRepository, getMemoryRepository)
