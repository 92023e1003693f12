/*
 * Loads the current order's waypoints into an editable list, lets the screen move, add, replace
 * and remove them, and sends the result back through ordersInteractor. The init block first reads
 * order info, then fetches the waypoints. It records their hash as routeHash before publishing the
 * list. Every edit copies the current list, changes the copy and sets it back, so observers always
 * get a new list instance. hasChanges compares the list's hash with routeHash, and saveEnabled
 * combines that with savingState, so the save action is available only when the route is not
 * loading or saving and the list differs from what was loaded.
 */
package com.quararo.edit_route

import analytics.EditRouteAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.priravik.remote.dto.WaypointResponse
import com.priravik.remote.dto.update_ex.OrderInfoDto
import app.dialogs.IsReversedButtonsDialog
import app.wiring.OrdersInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.LiveDataCombiner
import events.MutableEventSource
import messages.UiMessage as AppMessage
import app.driver2.OrderInfoHolder
import events.AppEvent

internal class EditRouteViewModel(
    private val isEditable: Boolean,

    val ordersInteractor: OrdersInteractor,
    private val currentOrderRepository: OrderInfoHolder,
    private val analytics: EditRouteAnalytics,
    private val forceUpdateController: AppEvent,
    private val isReversedButtonsDialog: IsReversedButtonsDialog,
) : BaseViewModel() {

    /**
     * Baseline for change detection: both hasChanges and checkForChanges compare against it, so a
     * route edited back into its loaded order counts as unchanged again.
     */
    private var routeHash = emptyList<WaypointResponse>().hashCode()

    /**
     * True while the initial load or a save is running; onError resets it so a failure does not
     * leave saving blocked.
     */
    private val savingEvent = MutableLiveData(false)
    val savingState: LiveData<Boolean> get() = savingEvent

    private val waypoints = MutableLiveData<List<WaypointResponse>>(emptyList())
    val waypointsState: LiveData<List<WaypointResponse>> get() = waypoints

    private val unchangedEvent = MutableEventSource<Int>()
    val changedEvent: LiveData<Int> get() = unchangedEvent

    /**
     * Uses the same two-waypoint minimum that saveRoute checks before sending anything.
     */
    val canReorder: LiveData<Boolean> = waypointsState.map(AtLeastTwoPredicate)

    private val sizeGuardEvent = MutableEventSource<Unit>()
    val sizeGuardEventState: LiveData<Unit> get() = sizeGuardEvent

    // Re-evaluates hasChanges after the waypoints are reordered.
    private val refreshTrigger = MutableLiveData(Unit)

    /**
     * A null list is treated as hash 0; refreshTrigger only forces a recomputation and its value
     * is ignored.
     */
    private val hasChanges: LiveData<Boolean> = LiveDataCombiner.combine(waypointsState, refreshTrigger) { list, _ ->
        (list?.hashCode() ?: 0) != routeHash
    }
    /**
     * With savingState starting false and the list empty, hasChanges is false until an edit, so
     * saving starts disabled.
     */
    val saveEnabled: LiveData<Boolean> = LiveDataCombiner.combine(savingState, hasChanges, BothTrueCombiner)

    private val addWaypointEvent = MutableEventSource<Unit>()
    val addWaypointState: LiveData<Unit> get() = addWaypointEvent

    private val removeWaypointEvent = MutableEventSource<Unit>()
    val removeWaypointState: LiveData<Unit> get() = removeWaypointEvent

    private val saveFinishedEvent = MutableEventSource<Unit>()
    val saveFinishedEventState: LiveData<Unit> get() = saveFinishedEvent

    private val reversedButtonsEvent = MutableEventSource<Boolean>()
    val reversedButtonsEventState: LiveData<Boolean> get() = reversedButtonsEvent

    private val dialogResultEvent = MutableEventSource<Unit>()
    private val dialogResultState: LiveData<Unit> = dialogResultEvent

    init {
        launchCatching {
            val orderInfo = currentOrderRepository.orderInfoFlow.first() ?: return@launchCatching
            reportSelectedAddresses(orderInfo)
            savingEvent.setValue(true)
            val list = ordersInteractor.getWaypoints(orderInfo.orderId)
            // Assigned before the list is posted, so hasChanges never compares the loaded list
            // with the initial empty list's hash.
            routeHash = list.hashCode()
            waypoints.setValue(list)
            reversedButtonsEvent.p(isReversedButtonsDialog.invoke())
            savingEvent.setValue(false)
        }
        // Runs for the whole ViewModel scope, not just the load; whenever the held order info
        // becomes null, saveFinishedEvent is raised.
        currentOrderRepository.orderInfoFlow.onEach {
            if (it == null) {
                saveFinishedEvent.p(Unit)
            }
        }.launchIn(viewModelScope)
    }

    private fun reportSelectedAddresses(orderInfo: OrderInfoDto) {
        var count = 0
        // A missing structInfo or address list reports a count of 0.
        orderInfo.structInfo?.addresses?.forEach {
            if (it.isSelected()) {
                count++
            }
        }
        analytics.trackRouteOpened(count)
    }

    fun moveWaypoint(fromIndex: Int, toIndex: Int) {
        launchCatching {
            if (fromIndex == toIndex) return@launchCatching
            val mutableList = waypoints.value?.toMutableList()
            if (mutableList != null) {
                // Worked example: for [A,B,C], moving 0 to 2 first removes A, giving [B,C], then
                // inserts at 2, giving [B,C,A]; toIndex is applied to the shortened list.
                val point = mutableList.removeAt(fromIndex)
                mutableList.add(toIndex, point)
                waypoints.setValue(mutableList)
                refreshTrigger.setValue(Unit)
            }
        }
    }

    fun upsertWaypoint(address: WaypointResponse, index: Int) {
        launchCatching {
            val mutableList = waypoints.value?.toMutableList()
            if (mutableList != null) {
                // An index of -1 appends a new waypoint.
                if (index == -1) {
                    mutableList.add(address)
                    // The passed-in address object itself is given its new position. Example: with
                    // 3 waypoints, the list grows to size 4, index becomes 3, unchangedEvent
                    // receives 2 and trackWaypointAdded receives 4.
                    address.index = mutableList.lastIndex
                    waypoints.setValue(mutableList)
                    unchangedEvent.p(mutableList.lastIndex - 1)
                    analytics.trackWaypointAdded(mutableList.size)
                } else {
                    // An index at or past the end is ignored rather than appended; a replacement
                    // keeps the size unchanged.
                    if (index >= mutableList.size) return@launchCatching
                    address.index = index
                    mutableList[index] = address
                    waypoints.setValue(mutableList)
                    analytics.trackWaypointReplaced()
                }
            }
        }
    }

    fun checkForChanges() {
        launchCatching {
            val list = waypoints.value ?: return@launchCatching
            // Raises addWaypointEvent when the list differs from the loaded route, otherwise
            // saveFinishedEvent.
            if (list.hashCode() != routeHash) {
                addWaypointEvent.p(Unit)
            } else {
                saveFinishedEvent.p(Unit)
            }
        }
    }

    fun removeWaypoint(index: Int) {
        launchCatching {
            val mutableList = waypoints.value?.toMutableList()
            if (mutableList != null) {
                if (index >= mutableList.size) return@launchCatching
                mutableList.removeAt(index)
                waypoints.setValue(mutableList)
                // Removing the first waypoint hands -1 to unchangedEvent.
                unchangedEvent.p(index - 1)
                analytics.trackWaypointRemoved()
            }
        }
    }

    fun saveRoute() {
        launchCatching {
            val orderInfo = currentOrderRepository.orderInfoFlow.first() ?: return@launchCatching
            val list = waypoints.value ?: emptyList()
            // Runs before savingEvent is set, so a short route only raises sizeGuardEvent and
            // leaves the saving state untouched.
            if (list.size < 2) {
                analytics.trackRouteTooShort()
                sizeGuardEvent.p(Unit)
                return@launchCatching
            }
            analytics.trackRouteSaved(list.size)
            savingEvent.setValue(true)
            val orderInfoDto = ordersInteractor.updateWaypoints(orderInfo.orderId, list)
            // The order info returned by the update is posted first and refresh is called after
            // it.
            forceUpdateController.post(AppMessage.Text(orderInfoDto))
            forceUpdateController.refresh()
            if (isEditable) {
                // removeWaypointEvent is raised only for editable routes; saveFinishedEvent
                // follows in both cases.
                removeWaypointEvent.p(Unit)
            }
            saveFinishedEvent.p(Unit)
        }
    }

    override fun onError(e: Exception) {
        super.onError(e)
        savingEvent.setValue(false)
    }

    fun interface Factory {
        fun create(isEditable: Boolean): EditRouteViewModel
    }

}
