package app.model.currentorder

import com.priravik.model.current_order_state.SetCurrentOrderState
import kotlinx.coroutines.flow.Flow
import orders.CurrentOrder

/** The driver's current order as each update reply gives it (null: no order), as SetCurrentOrderState holds it. */
class ObserveCurrentOrderState(private val state: SetCurrentOrderState) {
    fun observe(): Flow<CurrentOrder?> = state.currentOrder
}
