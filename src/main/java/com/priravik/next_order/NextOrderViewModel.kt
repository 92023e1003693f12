/*
 * Drives a screen that shows an assigned order and lets the user cancel it or request
 * cancellation. The init block collects the stored order flow in viewModelScope and starts the
 * OrderAssigned sound. A non-null order fills State and enables the buttons, and a null order
 * stops the sound and emits CloseScreen. cancelOrder and requestCancel read the order id from
 * memoryRepository and quietly do nothing more when none is stored. The UI reads State, timer
 * states and one-shot events through LiveData.
 */
package com.priravik.next_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import core.MainPreferencesCommand
import core.Timer
import countdown.CountdownTimer.State as TimerState
import events.AppEvent
import events.MutableEventSource
import app.wiring.OrdersInteractor
import app.core.SessionState
import app.settings3.AutoAssignPolicy
import app.sound.NotificationType
import app.sound.SoundsController
import app.events.EventChannels
import com.priravik.remote.dto.order.OrderFullInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class NextOrderViewModel(
    private val autoAssignEnabled: Boolean,
    private val memoryRepository: MainPreferencesCommand,
    private val timer: Timer,
    private val ordersInteractor: OrdersInteractor,
    private val toastController: EventChannels,
    private val appEvent: AppEvent,
    private val analytics: NextOrderAnalytics,
    private val soundsController: SoundsController,
    private val cancelAutoAssignOrderViaDialogFlag: AutoAssignPolicy,
) : BaseViewModel() {

    /**
     * Changes go through update with copy, so the collector and the handlers each change only
     * their own fields.
     */
    private val state = MutableStateFlow(State())
    val stateLive = state.asLiveData()

    val timerStateLive = timer.states()
        .asLiveData()

    /**
     * Carries one-shot navigation signals rather than persistent screen state.
     */
    private val eventSubject = MutableEventSource<NextOrderEvent>()
    val events: LiveData<NextOrderEvent> = eventSubject

    init {
        memoryRepository.orders()
            .onEach { order ->
                if (order == null) {
                    soundsController.stop(NotificationType.OrderAssigned)
                    eventSubject.send(NextOrderEvent.CloseScreen)
                } else {
                    analytics.trackAssign(
                        orderId = order.orderId,
                        mode = if (autoAssignEnabled) NextOrderAnalytics.AssignMode.Auto else NextOrderAnalytics.AssignMode.Manual,
                    )

                    state.update {
                        it.copy(
                            visibleContent = true,
                            order = order,
                            enabledCancelButton = true,
                        )
                    }

                    // Задержка перед активацией кнопки принятия заказа
                    val autoCancelInfo = SessionState.autoCancelInfo
                    // The delay is skipped only when autoCancelInfo is set and at least 4000 ms
                    // have elapsed. For example, 3000 ms elapsed waits 2 s, while 5000 ms with
                    // autoCancelInfo present enables accept at once. The collector handles the
                    // next order only after this delay ends.
                    val wastedTime = timer.elapsedMs()
                    if (autoCancelInfo == null || wastedTime < TimeUnit.SECONDS.toMillis(4L)) {
                        delay(TimeUnit.SECONDS.toMillis(2L))
                    }

                    state.update {
                        it.copy(enabledAcceptButton = true)
                    }
                }
            }
            .launchIn(viewModelScope)

        // The sound is stopped by a null order, by cancelOrder, or by the non-dialog branch of
        // requestCancel.
        soundsController.play(
            NotificationType.OrderAssigned,
            true,
        )
    }

    /**
     * Stops the timer and turns both buttons back on, reversing the disabling that cancelOrder
     * applies.
     */
    override fun onError(e: Exception) {
        super.onError(e)

        timer.stop()

        state.update {
            it.copy(
                enabledCancelButton = true,
                enabledAcceptButton = true,
            )
        }
    }

    fun cancelOrder() {
        launchSafe {
            soundsController.stop(NotificationType.OrderAssigned)

            // The sound is already stopped even when no order is stored.
            val orderId = memoryRepository.get()?.orderId ?: return@launchSafe

            analytics.trackCancelOrder(orderId, autoAssignEnabled = autoAssignEnabled)

            timer.reset()

            // Both buttons stay disabled while the cancel call runs.
            state.update {
                it.copy(
                    enabledCancelButton = false,
                    enabledAcceptButton = false,
                )
            }

            // The stored order is cleared only after the cancel call returns, so CloseScreen from
            // the collector follows the server reply.
            toastController.postMessage(ordersInteractor.cancel(orderId).message.orEmpty())
            appEvent.report()
            memoryRepository.set(null)
        }
    }

    fun requestCancel() {
        launchSafe {
            val orderId = memoryRepository.get()?.orderId ?: return@launchSafe

            // When the flag is set, only the dialog opens, and the sound, timer and analytics are
            // left untouched.
            if (cancelAutoAssignOrderViaDialogFlag.isAutoAssignCancelled()) {
                eventSubject.send(NextOrderEvent.OpenCancelDialog)
            } else {
                soundsController.stop(NotificationType.OrderAssigned)

                analytics.trackCancelRequest(orderId = orderId, autoAssignEnabled = autoAssignEnabled)

                timer.reset()

                eventSubject.send(NextOrderEvent.OpenCancelScreen)
            }
        }
    }

    fun stopTimer() {
        launchSafe {
            timer.stop()
        }
    }

    /**
     * Content stays hidden and both buttons stay disabled until the first non-null order arrives.
     */
    data class State(
        val visibleContent: Boolean = false,
        val order: OrderFullInfo? = null,
        val timerState: TimerState = TimerState.Initial,
        val enabledCancelButton: Boolean = false,
        val enabledAcceptButton: Boolean = false,
    )

    sealed interface NextOrderEvent {
        data object CloseScreen : NextOrderEvent
        data object OpenCancelScreen : NextOrderEvent
        data object OpenCancelDialog : NextOrderEvent
    }

    /**
     * autoAssignEnabled selects the Auto or Manual assign mode and is passed to the cancel
     * analytics.
     */
    fun interface Factory {
        fun create(autoAssignEnabled: Boolean): NextOrderViewModel
    }

}
