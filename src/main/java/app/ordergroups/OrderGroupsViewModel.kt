package app.ordergroups

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.main.OrderListVisibilityChecker
import app.ui.base.BaseViewModel
import groups.GroupItems
import groups.GroupType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The GROUPS tab: the order groups and the zones from the server, each group's items in their kept
 * order (GroupItemsSorter), the group shown first (GroupsState) first, and each group's items shown
 * or hidden as VisibilityState says. The list is hidden when OrderListVisibilityChecker says so.
 */
class OrderGroupsViewModel(
    private val remote: OrderGroupsRemote,
    private val groupsState: GroupsState,
    private val visibilityState: VisibilityState,
    private val sorter: GroupItemsSorter,
    private val orderListVisibility: OrderListVisibilityChecker,
) : BaseViewModel() {

    private val context = MutableStateFlow<OrderGroupsContext?>(null)
    private val hidden = MutableStateFlow(false)
    private var refresh: Job? = null

    val rows: LiveData<List<OrderGroupsRow>> = context.filterNotNull().map(::rowsOf).asLiveData()
    val listHidden: LiveData<Boolean> = hidden.asLiveData()

    /** Loads the groups now and again every [REFRESH_MS] until [stop]. */
    fun start() {
        refresh?.cancel()
        refresh = launch {
            while (true) {
                try {
                    load()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The error is shown and the next refresh tries again.
                    onError(e)
                }
                delay(REFRESH_MS)
            }
        }
    }

    fun stop() {
        refresh?.cancel()
    }

    fun setVisible(type: GroupType, visible: Boolean) = launch {
        visibilityState.setVisible(type, visible)
        context.value = context.value?.let {
            if (type == GroupType.ORDERS) it.copy(it.orderGroups, visible, it.emptyZonesItemsVisible)
            else it.copy(it.orderGroups, it.emptyOrdersItemsVisible, visible)
        }
    }

    private suspend fun load() {
        hidden.value = !orderListVisibility.shouldShowOrderList()
        if (hidden.value) return
        val groups = remote.groups().map { GroupItems(it.type, sorter.sort(it.type, it.items)) }
        val first = groupsState.firstGroup()
        context.value = OrderGroupsContext(groups.sortedBy { it.type != first },
            visibilityState.isVisible(GroupType.ORDERS), visibilityState.isVisible(GroupType.ZONES))
    }

    private fun rowsOf(context: OrderGroupsContext): List<OrderGroupsRow> = buildList {
        @Suppress("UNCHECKED_CAST")
        for (group in context.orderGroups as List<GroupItems>) {
            val visible = if (group.type == GroupType.ORDERS) context.emptyOrdersItemsVisible else context.emptyZonesItemsVisible
            add(OrderGroupsRow.Header(group.type, visible))
            if (visible) group.items.forEach { add(OrderGroupsRow.Item(group.type, it)) }
        }
    }

    private companion object {
        const val REFRESH_MS = 15_000L
    }
}
