/*
 * Adds the device's current location to an order as a new address waypoint unless it already lies
 * near an existing waypoint. checkNearbyWaypoint runs the update on the main dispatcher and
 * reports the outcome through the callback. The update reverse-geocodes the location, inserts the
 * result, and sends the new list back to the orders interactor.
 */
package app.orders.waypoint

import android.content.Context
import android.location.Location
import com.priravik.models.Position
import com.priravik.remote.dto.WaypointType
import errors.OperationFailedException
import helpers.errorHelper
import helpers.showError
import app.wiring.AddressSearchInteractor
import app.wiring.OrdersInteractor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import orderstate.GetCurrentOrderState
import orderstate.shouldInsertBeforeWaypoint
import app.core.SessionState

class NearbyWaypointUpdater(
    private val scope: CoroutineScope,
    private val ordersInteractor: OrdersInteractor,
    private val addressSearchInteractor: AddressSearchInteractor,
    private val getCurrentOrderState: GetCurrentOrderState
) {
    fun checkNearbyWaypoint(
        context: Context,
        orderId: Long,
        currentPosition: Location,
        callback: (Boolean) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            try {
                updateWaypointAddress(context, orderId, currentPosition)
                // True is also reported when a waypoint was already nearby or when updateWaypoints
                // returned an error, because neither case throws.
                callback(true)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of reporting
                // false.
                throw e
            } catch (e: Throwable) {
                callback(false)
            }
        }
    }

    private fun Location.toPosition(): Position = Position(latitude, longitude)

    private suspend fun updateWaypointAddress(
        context: Context,
        orderId: Long,
        location: Location
    ) {
        val orderStateInfo = getCurrentOrderState.invoke() ?: throw OperationFailedException()

        // Nothing to add when the current location is already within the inner radius of a waypoint.
        val hasWaypointsNearby = orderStateInfo.waypoints()
            .any { it.position().distance(location.toPosition()) <= SessionState.radiuses.completeInnerRadius }
        if (!hasWaypointsNearby) {
            val orderAddresses = ordersInteractor.getWaypoints(orderId)

            // Only a reverse-geocoded result of type ADDRESS is accepted, and any other type fails
            // the check.
            val newAddress = addressSearchInteractor
                .searchByLocation(location.latitude, location.longitude)
                .takeIf { it.pointType == WaypointType.ADDRESS }
                ?: throw OperationFailedException()

            val orderBeforeDeparture = orderStateInfo.activeWaypoint()

            // For example, with waypoints [A, B, C] and an active waypoint at index 1, the result
            // is [A, new, B, C]; otherwise the result is [A, B, C, new].
            val newAddresses = if (orderBeforeDeparture != null && orderStateInfo.shouldInsertBeforeWaypoint()) {
                orderAddresses.toMutableList().apply { add(orderBeforeDeparture.index(), newAddress) }
            } else {
                orderAddresses.toMutableList().apply { add(newAddress) }
            }
            val error = ordersInteractor.updateWaypoints(orderId, newAddresses)
            // A non-empty string is shown as an error message and does not fail the check.
            if (error.isNotEmpty()) {
                context.errorHelper()?.showError(error)
            }
        }
    }
}
