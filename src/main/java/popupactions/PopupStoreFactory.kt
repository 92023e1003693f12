/*
 * StoreCreator is given an empty PopupNewsEvent, the Observe effect, this factory's handle and
 * PopupReducer. Observe turns each current-order update into OrderChanged, which the reducer
 * writes into orderId. CancelOrder yields a Cancel effect for that id. handle runs the cancel and
 * folds its outcome into Cancelled, whose text the reducer stores as message.
 */
package popupactions

import app.wiring.CancelOrderInteractor
import com.priravik.model.current_order_state.SetCurrentOrderState
import events.AppEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mvi.EffectHandler
import mvi.FeedbackTypesStore
import mvi.Reducer
import mvi.StoreCreator

/**
 * Builds the store behind the order's popup actions: it follows the current order, and the delete
 * dialog's confirm (CancelOrder) cancels that order on the server, which is then polled at once.
 */
class PopupStoreFactory(
    private val currentOrder: SetCurrentOrderState,
    private val cancelOrderInteractor: CancelOrderInteractor,
    private val appEvent: AppEvent,
) {
    fun create(): FeedbackTypesStore =
        StoreCreator.create(PopupNewsEvent(), listOf(Observe), listOf(EffectHandler(::handle)), PopupReducer)

    private object Observe
    private data class Cancel(val orderId: Long)

    private fun handle(effect: Any): Flow<Any> = when (effect) {
        Observe -> currentOrder.currentOrder.map { PriceDetailsViewModel.OrderChanged(it?.id) }
        is Cancel -> flow {
            // The Cancelled text is the interactor's returned message, or the failure's message
            // when the cancel fails, empty if it has none.
            val message = try {
                cancelOrderInteractor.cancel(effect.orderId, null).also { appEvent.notifyChanged() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message.orEmpty()
            }
            emit(PriceDetailsViewModel.Cancelled(message))
        }
        else -> emptyFlow()
    }

    private object PopupReducer : Reducer() {
        override fun handle(context: Reducer.Context, event: Any) {
            val state = context.state as PopupNewsEvent
            when (event) {
                is PriceDetailsViewModel.OrderChanged -> context.state = state.copy(orderId = event.orderId)
                // With no order known yet, the intent starts no effect.
                PriceDetailsViewModel.Intent.CancelOrder -> state.orderId?.let { context.effects(arrayOf(Cancel(it))) }
                is PriceDetailsViewModel.Cancelled -> context.state = state.copy(message = event.message)
                else -> Unit
            }
        }
    }
}
