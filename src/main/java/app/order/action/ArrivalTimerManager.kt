/*
 * Turns the arrival timer and a ringer-mode callback into one arrival-time display state. While
 * the ringer is not silent and the status panel flag is off, it subscribes once to the arrival
 * timer. Each tick becomes a progress or countdown state. A finished event checks the driver
 * status and the current order, then either hides the order or starts a repeating server request
 * that marks the arrival time as expired. The job fields and the armed/pendingDelay pair are
 * shared across these callbacks, and the timer-event paths cancel any running expiry job before
 * they publish a new state.
 */
package app.order.action

import app.session.RingerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.session.RingerModeListener
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import api.ApiError
import app.settings.StatusPanelFlag
import events.AppEvent
import app.core.SessionState
import app.driver2.DriverStatusRepository
import app.driver2.OrderInfoHolder
import app.sync.TimersUseCase
import android.content.Context
import com.priravik.remote.dto.update_ex.OrderInfoDto
import flows.repeatEvery
import java.util.concurrent.TimeUnit
import app.serialization.appJson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import sound.OrderSoundManager
import timer.TimerRequest.TimerCode
import timer.TimerRequest.TimerEvent

class ArrivalTimerManager(
    private val scope: CoroutineScope,
    private val currentOrderRepository: OrderInfoHolder,
    private val orderSoundManager: OrderSoundManager,
    private val observeTimer: TimersUseCase,
    private val driverStatusRepository: DriverStatusRepository,
    private val httpClient: HttpClient,
    private val appEvent: AppEvent,
    private val newZenraVanPanelFeatureFlag: StatusPanelFlag
) : RingerModeListener, ArrivalTimer {

    /**
     * Starts as Empty, so collectors get a value before any timer event arrives.
     */
    private val arrivalTimeState = MutableStateFlow<ItemDetails>(ItemDetails.Empty)
    val arrivalTimeFlow: Flow<ItemDetails>
        get() = arrivalTimeState
    override val timerState: Flow<ItemDetails>
        get() = arrivalTimeFlow

    /**
     * Non-null means the arrival timer is being collected, so the non-silent branch subscribes at
     * most once until silence resets it.
     */
    private var arrivalJob: Job? = null
    /**
     * The repeating expiry request; startExpiryTimer replaces it and clearExpiryJob cancels it.
     */
    private var expiryJob: Job? = null
    /**
     * Together with pendingDelay, this lets the first positive bonus stretch the window check
     * once, until updateBonusState resets both.
     */
    private var armed: Boolean = false
    private var pendingDelay: Long = 0
    /**
     * 120 seconds.
     */
    private val arrivalThresholdSec = TimeUnit.MINUTES.toSeconds(2)

    override suspend fun onDriverStateChanged(
        context: Context,
        ringerState: RingerState
    ) {
        // With the flag enabled the callback returns early and leaves any running jobs untouched.
        if (newZenraVanPanelFeatureFlag.isEnabled()) return

        // Silence stops both the timer collection and the expiry request, but the last published
        // state stays in place.
        if (ringerState.isSilent()) {
            arrivalJob?.cancel()
            arrivalJob = null
            clearExpiryJob()
        } else {
            if (arrivalJob == null) {
                arrivalJob = observeTimer.loadTimers(TimerCode.Arrival).onEach { event ->
                    when (event) {
                        is TimerEvent.Tick -> onTimerUpdate(event)
                        is TimerEvent.Finished -> {
                            updateArrivalState()
                        }

                        else -> {
                            clearExpiryJob()
                            arrivalTimeState.value = ItemDetails.Empty
                        }
                    }
                }.launchIn(scope)
            }
        }
    }

    /**
     * nextUpdateTime is read as minutes, so 5 gives 300 seconds.
     */
    private fun getAutoArrivalSeconds(): Long {
        return TimeUnit.MINUTES.toSeconds(SessionState.nextUpdateTime)
    }

    /**
     * This also updates the bonus state, so every call can change pendingDelay and armed. Example:
     * 250 s remaining, pendingDelay 0 and 300 auto-arrival seconds give 250 >= 300, which is
     * false.
     */
    private fun isArrivalWindowOpen(secondsRemaining: Long): Boolean {
        updateBonusState(secondsRemaining)
        return SessionState.showZones &&
            (secondsRemaining + pendingDelay >= getAutoArrivalSeconds())
    }

    /**
     * Example: now 1000, start 0, remaining 400 gives 60.0. Any other combination returns 100,
     * which also avoids dividing by zero when now equals start.
     */
    private fun progressPercent(now: Long, start: Long, remaining: Long): Double =
        if (now > start && remaining <= now) {
            ((now - remaining).toDouble() * 100) / (now - start)
        } else {
            100.0
        }

    /**
     * Example: 330 s remaining with 300 auto-arrival seconds exceeds by 30, so the bonus is 120 -
     * 30 = 90. An excess of zero or less gives 0.
     */
    private fun computeBonusSeconds(secondsRemaining: Long): Long {
        val elapsed = secondsRemaining - getAutoArrivalSeconds()
        return if (elapsed > 0) arrivalThresholdSec - elapsed else 0
    }

    /**
     * Runs on a Finished event. It publishes Empty when there is no status, when the status is not
     * one of the three accepted kinds, or when there is no current order.
     */
    private fun updateArrivalState() {
        val status = driverStatusRepository.statusFlow.value?.type

        if (status == null ||
            (status.isMissionStart().not() && status.isCourierSet().not() && status.isDeliveryStatus()
                .not())
        ) {
            clearExpiryJob()
            arrivalTimeState.value = ItemDetails.Empty
            return
        }

        val orderInfo = currentOrderRepository.orderInfoFlow.value

        if (orderInfo == null) {
            clearExpiryJob()
            arrivalTimeState.value = ItemDetails.Empty
            return
        }

        if (orderInfo.isAutoArrivalTimeEnabled) {
            startExpiryTimer(orderInfo)
        } else {
            clearExpiryJob()
            orderSoundManager.stopSound()
            arrivalTimeState.value = ItemDetails.HideOrderState()
        }
    }

    /**
     * A tick means the timer is running, so any expiry request is stopped. Integer division
     * truncates, so 1999 ms becomes 1 second.
     */
    private fun onTimerUpdate(arrivalTimer: TimerEvent.Tick) {
        clearExpiryJob()
        val secondsRemaining = arrivalTimer.remainingMs / 1000

        val progressValue = progressPercent(
            now = arrivalTimer.nowMs,
            start = arrivalTimer.startMs,
            remaining = arrivalTimer.remainingMs
        )

        if (isArrivalWindowOpen(secondsRemaining)) {
            arrivalTimeState.value = ItemDetails.Progress(progressValue)
        } else {
            arrivalTimeState.value = ItemDetails.Countdown(
                secondsRemaining = secondsRemaining,
                progress = progressValue
            )
        }
    }

    /**
     * Skipped when zones are hidden. The first positive bonus sets pendingDelay and returns. The
     * bonus then holds until the remaining time falls to the auto-arrival seconds minus 120, which
     * is 180 s for 300, and at that point both values reset.
     */
    private fun updateBonusState(secondsRemaining: Long) {
        if (SessionState.showZones.not()) return

        val bonus = computeBonusSeconds(secondsRemaining)

        if (armed.not() && bonus > 0) {
            pendingDelay = bonus
            armed = true
            return
        }

        if (secondsRemaining <= getAutoArrivalSeconds() - arrivalThresholdSec) {
            pendingDelay = 0
            armed = false
        }
    }

    /**
     * Posts to the order's arrival-time expiry endpoint and publishes HideOrderState with the
     * returned deadline, then sends the app event. Failures end that attempt through catch, and
     * the flow is driven by repeatEvery with a 60 000 ms period.
     */
    private fun startExpiryTimer(orderInfo: OrderInfoDto) {
        clearExpiryJob()

        expiryJob = flow<Unit> {
            val response = httpClient.send(
                function = "api/v1/order/${orderInfo.orderId}/arrival-time/expired",
                request = HttpRequest().apply {
                    method = HttpMethod.POST
                }
            )

            val handler = httpClient.responseHandler()
            // A missing body throws, so that attempt leaves the state unchanged.
            val body = response.body ?: throw Exception()

            val result: Any = appJson().decodeFromString<ArrivalResponse>(body)
            if (result is ApiError) {
                handler.handle(result, response.statusCode)
            }

            val data = result as ArrivalResponse
            arrivalTimeState.value = ItemDetails.HideOrderState(data.deadline)
            appEvent.send()
        }
            .catch { }
            .repeatEvery(TimeUnit.SECONDS.toMillis(60))
            .launchIn(scope)
    }

    private fun clearExpiryJob() {
        expiryJob?.cancel()
        expiryJob = null
    }
}
