package com.priravik.driver.feature.order

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.driver2.OrderInfoHolder
import app.sync.CallToClientUseCase
import app.sync.GetVoIpConnectionState
import app.sync.RepositoryUseCase
import client.ClientPoint
import errors.OrderIdMissingException
import events.AppEvent
import events.MutableEventSource

/**
 * The call-to-client screen: the clients of the current order that have a phone, under the screen's
 * title (CallToClientFragmentArgs), and the call to one of them: the server gives the number to
 * dial, which the screen hands to the phone's dialer (dial).
 */
class CurrentOrderViewModel(
    stateHandle: SavedStateHandle,
    private val callToClient: CallToClientUseCase,
    currentOrderRepository: OrderInfoHolder,
    private val getVoIpConnectionState: GetVoIpConnectionState,
    private val analytics: Analytics,
    private val appEvent: AppEvent,
    private val getTypeCallToClient: RepositoryUseCase,
) : ItemDetails() {
    val title: String? = CallToClientFragmentArgs.factory.fromSavedStateHandle(stateHandle).clientId

    private val orderId: Long? = currentOrderRepository.orderInfoFlow.value?.orderId

    val clients: List<ClientPoint> =
        currentOrderRepository.orderInfoFlow.value?.clients.orEmpty().filter { it.isValid }

    private val dialEvent = MutableEventSource<String>()
    val dial: LiveData<String> get() = dialEvent

    fun call(client: ClientPoint) {
        launch {
            val id = orderId ?: throw OrderIdMissingException()
            dialEvent.emit(callToClient(id, client.phone.orEmpty()))
        }
    }
}
