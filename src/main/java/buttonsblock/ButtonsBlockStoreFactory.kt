package buttonsblock

import app.driver2.DriverStatusRepository
import app.wiring.OrdersInteractor
import buttonsblock.MainPreferencesEvent.Intent
import com.priravik.model.current_order_state.SetCurrentOrderState
import com.priravik.model.waypoints.Waypoint
import events.AppEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import mvi.EffectHandler
import mvi.FeedbackTypesStore
import mvi.Reducer
import mvi.StoreCreator
import network.HttpClient
import network.HttpRequest
import network.NetworkException
import statuspanel.StatusItem
import java.util.concurrent.TimeUnit

/**
 * Builds the store behind the order screen's action buttons. It follows the driver's status and the
 * current order; the main button takes the order's next step on the server ("OrderAccept" for an
 * order not accepted yet, with the slider's minutes to the client, "InPlace" to the pick-up point or
 * on the way), then the server is polled at once; completing opens the complete screen.
 * The actions button shows the order's options; a waypoint is taken off the order's route.
 */
class ButtonsBlockStoreFactory(
    private val currentOrder: SetCurrentOrderState,
    private val status: DriverStatusRepository,
    private val httpClient: HttpClient,
    private val ordersInteractor: OrdersInteractor,
    private val appEvent: AppEvent,
) {
    fun create(): FeedbackTypesStore =
        StoreCreator.create(MainPreferencesEffect(), listOf(Observe), listOf(EffectHandler(::handle)), ButtonsReducer)

    private object Observe
    private data class RunStep(val orderId: Long, val step: StatusItem, val minutes: Long)
    private data class DropWaypoint(val orderId: Long, val waypoint: Waypoint)

    private fun handle(effect: Any): Flow<Any> = when (effect) {
        Observe -> combine(status.statusFlow, currentOrder.currentOrder) { status, order -> MainPreferencesEvent.Updated(status, order) }
        is RunStep -> result { runStep(effect); MainPreferencesEvent.StepDone(effect.step) }
        is DropWaypoint -> result {
            val left = ordersInteractor.getWaypoints(effect.orderId).filter { it.mainAddress != effect.waypoint.address }
            ordersInteractor.updateWaypoints(effect.orderId, left)
            appEvent.notifyChanged()
            MainPreferencesEvent.WaypointRemoved
        }
        else -> emptyFlow()
    }

    private suspend fun runStep(effect: RunStep) {
        val request = HttpRequest()
        when (effect.step) {
            StatusItem.ACCEPT -> request.addParam("ID" to effect.orderId, "Time" to effect.minutes)
            StatusItem.IN_PLACE -> request.addParam("ID" to effect.orderId, "State" to "IN_START_POINT", "Confirmed" to 1)
            StatusItem.ON_WAY -> request.addParam("ID" to effect.orderId, "State" to "ON_WAY", "Confirmed" to 1)
            StatusItem.COMPLETE -> request.addParam("ID" to effect.orderId)
        }
        httpClient.send(
            when (effect.step) {
                StatusItem.ACCEPT -> "OrderAccept"
                StatusItem.COMPLETE -> "CompleteOrder"
                else -> "InPlace"
            },
            request,
        )
        appEvent.notifyChanged()
    }

    private fun result(call: suspend () -> Any): Flow<Any> = flow {
        val event = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MainPreferencesEvent.Failed(e)
        }
        emit(event)
    }

    private object ButtonsReducer : Reducer() {
        override fun handle(context: Reducer.Context, event: Any) {
            val state = context.state as MainPreferencesEffect
            when (event) {
                is MainPreferencesEvent.Updated -> context.state = withInfo(state.copy(order = event.status, currentOrder = event.order))
                Intent.ActionsClick -> state.currentOrder?.let { context.commands(arrayOf(ItemDetails.ShowStatus(it))) }
                is Intent.MainActionClick -> {
                    val step = step(state)
                    // Completing the order goes through its screen (the navigator's in-place call opens it).
                    if (step == StatusItem.COMPLETE) {
                        context.commands(arrayOf(ItemDetails.ShowInPlace(true)))
                    } else {
                        run(context, state, step, TimeUnit.MILLISECONDS.toMinutes(event.time.millis()))
                    }
                }
                Intent.Call, Intent.EditOrder, Intent.Repeat -> run(context, state, step(state))
                is Intent.ShowStatus -> run(context, state, event.status)
                is Intent.RemoveWaypoint -> state.currentOrder?.let { context.effects(arrayOf(DropWaypoint(it.id, event.waypoint))) }
                is MainPreferencesEvent.StepDone -> {
                    context.state = withInfo(state.copy(isBusy = false))
                    if (event.step == StatusItem.COMPLETE) context.commands(arrayOf(ItemDetails.OpenRating))
                }
                is MainPreferencesEvent.Failed -> {
                    context.state = withInfo(state.copy(isBusy = false))
                    // A step that got no reply can be sent again (the retry dialog's confirm sends EditOrder).
                    context.commands(arrayOf(if (event.error is NetworkException) ItemDetails.ShowRetryDialog else ItemDetails.ShowError(event.error)))
                }
                else -> Unit
            }
        }

        private fun run(context: Reducer.Context, state: MainPreferencesEffect, step: StatusItem?, minutes: Long = 0) {
            val order = state.currentOrder
            if (step == null || order == null || state.isBusy) return
            context.state = withInfo(state.copy(isBusy = true))
            context.effects(arrayOf(RunStep(order.id, step, minutes)))
        }

        /** The order's next step: taking it while the driver has not accepted it, else the status's. */
        private fun step(state: MainPreferencesEffect): StatusItem? =
            if (state.currentOrder?.flags?.isAccepted == false) StatusItem.ACCEPT else StatusItem.next(state.order)

        /** The main button carries the server's label and can be tapped while a step is ahead and none is on its way. */
        private fun withInfo(state: MainPreferencesEffect): MainPreferencesEffect = state.copy(
            orderInfo = MainPreferencesEffect.OrderInfo(
                state.order?.mainButton?.title,
                !state.isBusy && state.currentOrder != null && step(state) != null,
            ),
        )
    }
}
