/*
 * Turns the driver's status and the current order into the list of available order actions,
 * exposed as LiveData, and fires a Unit event whenever that list comes out empty. Status values
 * become action builders, and these are paired with each order.
 */
package com.priravik.driver.feature.order.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import events.MutableEventSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.wiring.NavigatorResolver
import app.driver2.DriverStatusRepository
import app.driver2.OrderInfoHolder
import app.ui.base.BaseViewModel

class OrderActionsViewModel(
    driverStatusRepository: DriverStatusRepository,
    currentOrderRepository: OrderInfoHolder,
    navigatorsInteractor: NavigatorResolver
) : BaseViewModel() {

    private val statusFlow = Em.i_2.B(
        driverStatusRepository.statusFlow
            .map { status -> BaseOrderActions.factory.create(status, navigatorsInteractor) }
    )

    private val currentOrderFlow = currentOrderRepository.orderInfoFlow

    /**
     * Emits again when either source emits, once both have emitted. A null order, a null builder
     * or a null result from buildActions each yield an empty list.
     */
    private val combinedFlow = statusFlow.combine(currentOrderFlow) { actions, order ->
        order?.let { actions?.buildActions(it) as List<OrderAction>? } ?: emptyList()
    }

    val state = combinedFlow.asLiveData()

    private val actionEvents = MutableEventSource<Unit>()
    val actionEventsFlow: LiveData<Unit> = actionEvents

    init {
        combinedFlow.onEach { actions ->
            if (actions.isEmpty()) {
                actionEvents.emit(Unit)
            }
        }.launchIn(viewModelScope)
    }
}
