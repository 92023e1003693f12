package com.priravik.model.current_order_state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import orders.CurrentOrder

/** The current order as the last update reply gave it (null: no order); OrderUpdateHandler sets it. */
class SetCurrentOrderState {
    private val state = MutableStateFlow<CurrentOrder?>(null)
    val currentOrder: StateFlow<CurrentOrder?> = state.asStateFlow()

    fun set(order: CurrentOrder?) {
        state.value = order
    }
}
