package orderstate

import addresses.Address
import com.priravik.model.current_order_state.SetCurrentOrderState
import com.priravik.models.Position
import orders.CurrentOrder

/** The driver's current order as the last update gave it, with its route points; null without an order. */
class GetCurrentOrderState(private val state: SetCurrentOrderState) {
    operator fun invoke(): OrderStateInfo? = state.currentOrder.value?.let(::OrderStateInfo)

    /** The order itself, as the status panel's updater reads it. */
    fun get(): CurrentOrder? = state.currentOrder.value
}

/** The current order's addresses as numbered route points; the active one is where the driver goes next. */
class OrderStateInfo(private val order: CurrentOrder) {
    fun waypoints(): List<Waypoint> = order.addresses.mapIndexed(::Waypoint)

    fun activeWaypoint(): Waypoint? = order.nextAddress?.let { next -> waypoints().firstOrNull { it.address == next } }

    class Waypoint(private val index: Int, val address: Address) {
        fun index(): Int = index

        fun position(): Position = address.point
    }
}

/** Past the first address (the client is on board), a new point goes in before the next one, not at the end. */
fun OrderStateInfo.shouldInsertBeforeWaypoint(): Boolean = (activeWaypoint()?.index() ?: 0) > 0
