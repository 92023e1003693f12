package com.priravik.next_order

import app.wiring.OrdersInteractor
import com.priravik.remote.dto.update_ex.NextOrderInfoDto
import core.MainPreferencesCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Follows the order that the poll lines up after the current one (NextOrdersPool): a new one has its
 * details loaded into the next order's store and its screen opened (open); once the poll no longer
 * brings one, the store is emptied, which closes the screen. An order whose details can't be loaded
 * is left until the poll brings another.
 */
class NextOrderLauncher(
    scope: CoroutineScope,
    nextOrders: StateFlow<NextOrderInfoDto?>,
    private val store: MainPreferencesCommand,
    private val ordersInteractor: OrdersInteractor,
    private val open: Runnable,
) {
    init {
        nextOrders.map { it?.orderId }.distinctUntilChanged().onEach { id ->
            if (id == null) {
                store.set(null)
                return@onEach
            }
            val order = runCatching { ordersInteractor.trackOrder(id, isOffer = true).first() }.getOrNull() ?: return@onEach
            store.set(order)
            withContext(Dispatchers.Main) { open.run() }
        }.launchIn(scope)
    }
}
