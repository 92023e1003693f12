/*
 * Drives the order screen's closing step: while the order's first address is unfinished, it
 * resolves the last known location to an address and can append it to the order's waypoints.
 * searchNearbyAddress either emits nothing, emits null, or emits a resolved address on
 * addressLiveData, and the binder picks a dialog from that. addWaypoint sends the extended list to
 * the server, then emits a message, a close event and a forced update in that order.
 * progressLiveData is set true before each network step and false after it, and onError resets it
 * when a failure is reported.
 */
package app.order.ui2

import app.core.DriverApplication
import app.core.SessionState
import app.driver2.OrderInfoHolder
import events.MutableEventSource
import app.settings.IntermediatePointFlag
import app.ui.base.BaseViewModel
import app.update.IForceUpdateController
import app.wiring.AddressSearchInteractor
import app.wiring.OrdersInteractor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priravik.remote.dto.WaypointResponse
import com.priravik.remote.dto.WaypointType
import kotlinx.coroutines.flow.first

class OrderViewModel(
    private val currentOrderRepository: OrderInfoHolder,
    private val ordersInteractor: OrdersInteractor,
    private val searchInteractor: AddressSearchInteractor,
    private val forceUpdateController: IForceUpdateController,
    private val autoChangeRouteFeatureFlag: IntermediatePointFlag
) : BaseViewModel() {

    private val progressMutable = MutableLiveData<Boolean>(false)
    val progressLiveData: LiveData<Boolean> = progressMutable

    private val addressMutable = MutableEventSource<WaypointResponse?>()
    val addressLiveData: LiveData<WaypointResponse?> = addressMutable

    private val messageMutable = MutableEventSource<String>()
    val messageLiveData: LiveData<String> = messageMutable

    private val closeMutable = MutableEventSource<Unit>()
    val closeLiveData: LiveData<Unit> = closeMutable

    /**
     * True only when an order exists, it has structInfo, its address list is non-empty and the
     * first address is not finished; any missing piece yields false.
     */
    private fun hasUnfinishedAddress(): Boolean {
        val order = currentOrderRepository.orderInfoFlow.value ?: return false
        val statuses = order.structInfo ?: return false
        val firstAddress = statuses.addresses?.takeIf { it.isNotEmpty() }?.first() ?: return false
        return !firstAddress.isFinished
    }

    /**
     * After the base handling, turns the progress flag off, so a throw between the true and false
     * assignments does not leave loading shown.
     */
    override fun onError(e: Exception) {
        super.onError(e)
        progressMutable.value = false
    }

    // Looks up the address at the current location while the order's first point is unfinished
    fun searchNearbyAddress() = runAsync {
        val status = SessionState.currentStatus
        val isDelivery = status?.behaviour?.isDelivery == true
        // Returns without emitting, so no closing dialog appears at all for delivery sessions or
        // orders with no unfinished first point.
        if (!hasUnfinishedAddress() || isDelivery) {
            return@runAsync
        }
        val searchNearbyLocation = DriverApplication.lastLocation
        val autoLoadEnabled = autoChangeRouteFeatureFlag.isEnabled()
        // Emits null when there is no known location or the feature flag is off, which makes the
        // binder show the plain go-back dialog.
        if (searchNearbyLocation == null || !autoLoadEnabled) {
            addressMutable.value = null
            return@runAsync
        }
        val latitude = searchNearbyLocation.latitude
        val longitude = searchNearbyLocation.longitude
        progressMutable.value = true
        val waypointResponse = searchInteractor.searchByLocation(latitude, longitude)
        // A LAT_LON result is treated like no address found and emitted as null.
        addressMutable.value = if (waypointResponse.pointType != WaypointType.LAT_LON) waypointResponse else null
        progressMutable.value = false
    }

    fun addWaypoint(address: WaypointResponse) = runAsync {
        progressMutable.value = true
        // first() takes the flow's current value; a null order throws and goes to the error path
        // with progress already true.
        val order = currentOrderRepository.orderInfoFlow.first()
            ?: throw Exception()
        val waypoints = ordersInteractor.getWaypoints(order.orderId).toMutableList()
        // An empty waypoint list from the server also throws instead of creating a route whose
        // only point is the new address.
        if (waypoints.isNotEmpty()) {
            waypoints.add(address)
            val result = ordersInteractor.updateWaypoints(order.orderId, waypoints)
            messageMutable.value = result
            closeMutable.value = Unit
            forceUpdateController.forceUpdate()
            progressMutable.value = false
        } else {
            throw Exception()
        }
    }
}
