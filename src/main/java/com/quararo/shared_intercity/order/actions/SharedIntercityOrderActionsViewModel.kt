package com.quararo.shared_intercity.order.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.wiring.CancelOrderInteractor
import com.priravik.driver.feature.order.actions.OrderAction
import events.MutableEventSource

/**
 * The shared intercity order's actions sheet: the order's actions (the route to an address, skip).
 * The route opens the navigator; skip asks first (dismissEvents) and cancels the order on the
 * server only when confirmed, then leaves the sheet (navigationEvents); a failed cancel goes to
 * the base's errors.
 */
class SharedIntercityOrderActionsViewModel(
    savedStateHandle: SavedStateHandle,
    val actions: LiveData<List<OrderAction>>,
    private val cancelOrderInteractor: CancelOrderInteractor,
) : BaseViewModel() {

    /** Makes the view model for the sheet's saved state (its arguments). */
    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): SharedIntercityOrderActionsViewModel
    }

    private val orderId = SharedIntercityOrderActionsFragmentArgs.fromSavedStateHandle(savedStateHandle).orderId

    val dismissEvents = MutableEventSource<Unit>()
    val navigationEvents = MutableEventSource<Unit>()
    val openNavigator = MutableEventSource<Unit>()

    fun selectAction(action: OrderAction) {
        when (action.code) {
            is OrderAction.ActionCode.StructAddresses -> openNavigator.emit(Unit)
            is OrderAction.ActionCode.Skip -> dismissEvents.emit(Unit)
            else -> Unit
        }
    }

    fun cancelOrder() {
        launch {
            cancelOrderInteractor.cancel(orderId, null)
            navigationEvents.emit(Unit)
        }
    }
}
