package orderactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.driver2.OrderInfoHolder
import app.status.StatusHolder
import app.ui.base.BaseViewModel
import app.wiring.NavigatorResolver
import com.priravik.driver.feature.order.actions.BaseOrderActions
import com.priravik.driver.feature.order.actions.OrderAction
import events.MutableEventSource
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The order details' actions sheet (OrderDetailsActionsFragment): the actions that it lists, and
 * the code of the action that the driver taps, by its name (Arrive, Cancel, ...), for the sheet's
 * result.
 */
class OrderActionsViewModel(val actions: LiveData<List<OrderAction>>) : BaseViewModel() {

    /** Makes the view model for the sheet's saved state (its arguments). */
    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): OrderActionsViewModel
    }

    val selectedActionCode = MutableEventSource<String>()

    fun onActionClicked(action: OrderAction) {
        selectedActionCode.emit(action.code.javaClass.simpleName)
    }
}

/**
 * The actions that the driver's status gives for the current order (BaseOrderActions' set for the
 * status), anew with each order; none while no status is known.
 */
@Suppress("UNCHECKED_CAST")
fun currentOrderActions(orderInfoHolder: OrderInfoHolder, navigatorResolver: NavigatorResolver): LiveData<List<OrderAction>> =
    orderInfoHolder.orderInfoFlow.filterNotNull().map { order ->
        BaseOrderActions.factory.create(StatusHolder.currentStatus, navigatorResolver)?.buildActions(order) as List<OrderAction>?
            ?: emptyList()
    }.asLiveData()
