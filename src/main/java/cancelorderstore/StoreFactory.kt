package cancelorderstore

import app.wiring.CancelOrderInteractor

/**
 * Builds the store of the cancel-order screen (CancelOrderActivity) for one order: the graph hands
 * it the interactor that sends the cancel to the server.
 */
class StoreFactory(private val cancelOrderInteractor: CancelOrderInteractor) {
    fun create(orderId: Long): CancelOrderStore = CancelOrderStore(orderId, cancelOrderInteractor)
}
