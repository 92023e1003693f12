package app.driver2

import com.priravik.remote.dto.update_ex.OrderInfoDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the current order info as a StateFlow, plus stop and location lists that each setter
 * replaces in full.
 */
class OrderInfoHolder : app.repository.CurrentOrderRepository {
    private val orderInfoState = MutableStateFlow<OrderInfoDto?>(null)
    override val orderInfoFlow: StateFlow<OrderInfoDto?> = orderInfoState.asStateFlow()
    /** The current order under the name that app.main's order-list check reads it by. */
    val currentOrder: StateFlow<OrderInfoDto?> get() = orderInfoFlow
    
    private val _stops: MutableList<Any> = mutableListOf()
    /**
     * This exposes the backing list itself, so a later set call changes what earlier readers hold.
     */
    val stops: List<Any> get() = _stops
    
    private val _locations: MutableList<Any> = mutableListOf()
    val locations: List<Any> get() = _locations
    
    fun setOrderInfo(orderInfo: OrderInfoDto?) {
        orderInfoState.value = orderInfo
    }
    
    fun setLocations(locations: List<Any>) {
        _locations.clear()
        _locations.addAll(locations)
    }
    
    fun setStops(locations: List<Any>) {
        _stops.clear()
        _stops.addAll(locations)
    }
    
    /**
     * A null scope means no observation. A StateFlow delivers its current value first, so the
     * callback runs at once, possibly with null, until the scope is cancelled.
     */
    fun observeOrderInfo(scope: CoroutineScope?, callback: (OrderInfoDto?) -> Unit) {
        if (scope == null) return
        orderInfoFlow.onEach { callback(it) }.launchIn(scope)
    }
}
