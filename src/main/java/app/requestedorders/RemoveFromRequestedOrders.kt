package app.requestedorders

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The ids of the orders that the driver has asked for; an order that becomes the driver's own is taken off. */
class RemoveFromRequestedOrders {
    private val state = MutableStateFlow<Set<Long>>(emptySet())
    val requestedOrders: StateFlow<Set<Long>> = state.asStateFlow()

    fun remove(orderId: Long) {
        state.update { it - orderId }
    }
}
