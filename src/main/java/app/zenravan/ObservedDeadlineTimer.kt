/*
 * Drives the Observed countdown from order updates: it runs while the order is not yet accepted
 * and its status is a mission start or courier set, and it is stopped for any other state or a
 * missing order. The countdownStarted flag makes start and stop idempotent, so repeated updates
 * send each timer command only once per transition. All of this is skipped while the status panel
 * flag is enabled.
 */
package app.zenravan

import app.core.SessionState
import app.settings.StatusPanelFlag
import app.sync.TimersUseCase
import com.priravik.remote.dto.update_ex.UpdateExResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ObservedDeadlineTimer(
    private val scope: CoroutineScope,
    private val timers: TimerCommandSender,
    observeTimer: TimersUseCase,
    private val newZenraVanPanelFeatureFlag: StatusPanelFlag,
) : UpdateListener {

    private var countdownStarted = false

    init {
        if (!newZenraVanPanelFeatureFlag.isEnabled()) {
            // The flag is read once, at construction: when it is off, a null Observed timer from
            // the use case also stops the countdown.
            observeTimer.loadTimers(TimerType.Observed)
                .onEach { timer ->
                    if (timer == null) {
                        stopCountdown()
                    }
                }
                .launchIn(scope)
        }
    }

    private fun startCountdown() {
        if (countdownStarted) return
        countdownStarted = true
        // waitTime is in seconds; for example, 30 gives 30000 ms, used as both deadline and
        // current time so the countdown starts full.
        val timeToWait = TimeUnit.SECONDS.toMillis(SessionState.autoCancelInfo.waitTime.toLong())
        val timerConfig = CountdownConfig(
            startTimeMs = 0L, deadlineTimeMs = timeToWait, currentTimeMs = timeToWait
        )
        scope.launch(Dispatchers.Main) {
            val timerCommand = TimerCommand(
                type = TimerType.Observed, data = timerConfig
            )
            timers.start(timerCommand)
        }
    }

    private fun stopCountdown() {
        if (!countdownStarted) return
        countdownStarted = false
        scope.launch(Dispatchers.Main) {
            timers.stop(TimerType.Observed)
        }
    }

    override fun onUpdate(data: UpdateExResponseDto) {
        val statusPanelEnabled = newZenraVanPanelFeatureFlag.isEnabled()

        if (statusPanelEnabled) return

        val status = data?.status ?: return
        val orderInfo = data.orderInfo

        when {
            orderInfo == null -> stopCountdown()
            !orderInfo.isAccepted && status.type.isMissionStart() -> startCountdown()
            !orderInfo.isAccepted && status.type.isCourierSet() -> startCountdown()
            else -> stopCountdown()
        }
    }

}
