package com.quararo.shared_intercity.order

import androidx.lifecycle.SavedStateHandle
import app.order.BaseOrderViewModel
import app.wiring.OrdersInteractor
import com.priravik.remote.dto.order.OrderFullInfo

/**
 * The shared-intercity order screen's view model: the order that the screen's arguments name,
 * followed on the server while the screen lives. Its route, price and addresses go to the screen;
 * a closed order closes it. The order's record holds no range, so none is shown.
 */
class ItemDetails(
    savedStateHandle: SavedStateHandle,
    private val ordersInteractor: OrdersInteractor,
) : BaseOrderViewModel() {

    /** Makes the view model from the screen's saved state. */
    fun interface ViewModelFactory {
        fun create(savedStateHandle: SavedStateHandle): ItemDetails
    }

    init {
        val id = SharedIntercityOrderFragmentArgs.fromSavedStateHandle(savedStateHandle).orderId
        orderIdLive.value = id
        toolbarTitleLive.value = "#$id"
        launch {
            ordersInteractor.trackOrder(id, false).collect { show(it) }
        }
    }

    private fun show(order: OrderFullInfo) {
        val addresses = order.geoInformationBlock?.addresses.orEmpty()
        titleLive.value = listOfNotNull(addresses.firstOrNull()?.title, addresses.drop(1).lastOrNull()?.title)
            .joinToString(" – ")
        subtitleLive.value = order.price.orEmpty()
        geoInformationLive.value = order.geoInformationBlock
        if (order.isClosed) closeEventLive.emit(Unit)
    }
}
