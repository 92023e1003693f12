/*
 * Cancels the current order automatically when the AutoCancel timer finishes, as long as the
 * driver is not offline. On each ringer state change any previous timer collection is cancelled,
 * and when not offline and SessionState holds auto-cancel info a new collection starts in
 * appScope. Each Finished event reads the current order, cancels it with the info's cancel type,
 * logs an analytics event whose screen comes from the view state holder, clears that state, posts
 * any error message and notifies app listeners.
 */
package app.orderstate

import android.content.Context
import analytics.Analytics
import analytics.Params
import app.core.SessionState
import app.driver2.OrderInfoHolder
import events.AppEvent
import app.session.RingerModeListener
import app.session.RingerState
import app.sync.TimersUseCase
import timer.TimerRequest.TimerCode
import timer.TimerRequest.TimerEvent
import app.events.EventChannels
import app.wiring.CancelOrderInteractor
import com.priravik.remote.dto.AutoCancelInfoResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import order.autocancel.ViewStateHolder

class AutoCancelOrderHandler(
    private val appScope: CoroutineScope,
    private val observeTimer: TimersUseCase,
    private val cancelOrderInteractor: CancelOrderInteractor,
    private val currentOrderRepository: OrderInfoHolder,
    private val appEvent: AppEvent,
    private val toastController: EventChannels,
    private val displayTypeAssignedOrderRepository: ViewStateHolder,
    private val analytics: Analytics,
) : RingerModeListener {

    /**
     * Holds the single active timer collection, so a later state change can stop it before
     * starting another.
     */
    private var autoCancelJob: Job? = null

    override suspend fun onDriverStateChanged(context: Context, state: RingerState) {
        if (state.isOffline()) {
            autoCancelJob?.cancel()
            autoCancelJob = null
        } else {
            // Cancelling first means repeated online states restart collection instead of stacking
            // collectors; if the info is null, the old job is cancelled but its reference is kept.
            autoCancelJob?.cancel()
            // The info is captured once here, so later changes to SessionState.autoCancelInfo only
            // take effect at the next state change.
            val autoCancelInfoResponse = SessionState.autoCancelInfo
            if (autoCancelInfoResponse != null) {
                // A failed auto-cancel attempt is skipped and collection continues. The empty catch
                // swallows errors from the timer, which ends this collection until the next state change.
                autoCancelJob = observeTimer.loadTimers(TimerCode.AutoCancel)
                    .onEach { timerState ->
                        if (timerState is TimerEvent.Finished) {
                            try {
                                processAutoCancel(autoCancelInfoResponse)
                            } catch (e: CancellationException) {
                                // Rethrown so that cancelling the job stops collection rather than
                                // counting as a failed attempt.
                                throw e
                            } catch (e: Exception) {
                            }
                        }
                    }
                    .catch { }
                    .launchIn(appScope)
            }
        }
    }

    private suspend fun processAutoCancel(autoCancelInfoResponse: AutoCancelInfoResponse) {
        // With no current order it returns without cancelling, logging or notifying.
        val orderInfo = currentOrderRepository.orderInfoFlow.first() ?: return
        val orderId = orderInfo.orderId
        val errorMessage = cancelOrderInteractor.cancel(orderId, autoCancelInfoResponse.cancelType, isAutoCancel = true)
        // Logging and clearing the view state happen even when the cancel call returns an error
        // message.
        reportOrderClosed(orderId)

        if (errorMessage.isNotBlank()) {
            toastController.postMessage(errorMessage)
        }
        appEvent.notifyChanged()
    }

    private fun reportOrderClosed(orderId: Long) {
        analytics.log("sDriverAssignedClosed", Params().apply {
            put("id_order", orderId.toString())
            // Loading maps to "app", Idle to "overlay", and any other state, including null after
            // a clear, to "push".
            put("screen", when (displayTypeAssignedOrderRepository.getState()) {
                is ViewStateHolder.State.Loading -> "app"
                is ViewStateHolder.State.Idle -> "overlay"
                else -> "push"
            })
        })
        // Cleared after reading, so the next report falls to "push" unless the state is set again.
        displayTypeAssignedOrderRepository.setState(null)
    }
}
