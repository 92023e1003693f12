package com.priravik.driver.feature.order.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import errors.OrderIdMissingException as MissingOrderIdException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.wiring.OrdersInteractor
import app.requestedorders.RemoveFromRequestedOrders
import app.core.SessionState
import model.OrderPaymentType

class OrderDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val ordersInteractor: OrdersInteractor,
    private val removeFromRequestedOrders: RemoveFromRequestedOrders,
) : BaseViewModel() {
    interface OrderDetailViewModelFactory {
        fun create(savedStateHandle: SavedStateHandle): OrderDetailViewModel
    }

    private val removingFlow = MutableStateFlow<Boolean?>(null)
    val state: LiveData<Boolean?> = removingFlow.asStateFlow().asLiveData()


    init {
        startLoading {
            // Prefers a Long "order_id"; otherwise parses a string "id". A missing or non-numeric
            // value throws MissingOrderIdException inside startLoading.
            val orderId = savedStateHandle.get<Long>("order_id")
                ?: savedStateHandle.get<String>("id")?.toLongOrNull()
                ?: throw MissingOrderIdException()
            val src = savedStateHandle.get<String>("order_source") ?: savedStateHandle.get<String>("source") ?: "UNKNOWN"
            // Any source other than "OFFER", including a missing one ("UNKNOWN"), is tracked as a
            // non-offer.
            val isOffer = src == "OFFER"

            trackOrder(orderId, isOffer)
        }
    }

    private fun trackOrder(orderId: Long, isOffer: Boolean) {
        ordersInteractor.trackOrder(orderId, isOffer = isOffer)
            .onEach { orderFullInfo ->
                val zoneType = OrderPaymentType.Companion.fromZoneType(orderFullInfo.zoneType)

                // MY_CLOSED and MY_ADVANCE orders are dropped from the session's active ids and
                // from requested orders. Every other zone type is added.
                if (zoneType == OrderPaymentType.MY_CLOSED || zoneType == OrderPaymentType.MY_ADVANCE) {
                    SessionState.activeOrderIds.remove(orderFullInfo.orderHash)
                    // Without an orderId the requested-orders removal is skipped, but the hash is
                    // still removed above.
                    orderFullInfo.orderId?.let { id  ->
                        removeFromRequestedOrders.remove(id)
                    }
                } else {
                    SessionState.activeOrderIds.add(orderFullInfo.orderHash)
                }

                // The state only goes from null to true. StateFlow ignores equal values, so
                // observers see one change however many updates arrive.
                removingFlow.update {
                    true
                }

            }
            .catch {
                // Only Exception subtypes reach handleError. Any upstream failure ends this flow.
                if (it is Exception) handleError(it)
            }
            .launchIn(viewModelScope)
    }
}
