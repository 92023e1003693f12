package com.priravik.model.driver_state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import orderstatus.OrderStatus

/** The driver's status as the last update reply gave it (null: the reply had none); OrderUpdateHandler sets it. */
class SetDriverState {
    private val state = MutableStateFlow<OrderStatus?>(null)
    val driverState: StateFlow<OrderStatus?> = state.asStateFlow()

    fun set(status: OrderStatus?) {
        state.value = status
    }
}
