/*
 * Runs the Deadline countdown from order updates. It is started or restarted for delivery
 * statuses, or for an accepted order at mission start or courier set. It is stopped when the order
 * is missing, when the status panel flag is on, or when the status matches none of these. The last
 * driver-set date and deadline are kept so that identical updates do not resend a start command.
 */
package app.zenravan

import app.core.SessionState
import app.settings.StatusPanelFlag
import com.priravik.remote.dto.update_ex.OrderInfoDto
import com.priravik.remote.dto.update_ex.UpdateExResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class OrderDeadlineTimer(
    private val scope: CoroutineScope,
    private val timers: TimerCommandSender,
    private val newZenraVanPanelFeatureFlag: StatusPanelFlag
) : UpdateListener {

    /**
     * Both fields hold seconds from the last started countdown; a pair of zeros marks that no
     * countdown is running.
     */
    private var driverSetDate: Long = 0
    private var deadline: Long = 0

    private fun restartCountdown(orderInfo: OrderInfoDto) {
        if (driverSetDate == orderInfo.orderDriverSetDate && deadline == orderInfo.orderDeadline) return
        driverSetDate = orderInfo.orderDriverSetDate
        deadline = orderInfo.orderDeadline
        // Example: a driver set at 1000 s and a deadline of 1600 s give a 600000 ms total; with a
        // server time of 1300000 ms, 300000 ms remain.
        val timerConfig = CountdownConfig(
            startTimeMs = 0L,
            deadlineTimeMs = TimeUnit.SECONDS.toMillis(deadline) - TimeUnit.SECONDS.toMillis(driverSetDate),
            currentTimeMs = TimeUnit.SECONDS.toMillis(deadline) - SessionState.getServerTimeMs(),
        )
        scope.launch {
            timers.start(
                TimerCommand(
                    type = TimerType.Deadline,
                    data = timerConfig
                )
            )
        }
    }

    private fun stopCountdown() {
        if (driverSetDate == 0L && deadline == 0L) return
        driverSetDate = 0L
        deadline = 0L
        scope.launch {
            timers.stop(TimerType.Deadline)
        }
    }

    override fun onUpdate(data: UpdateExResponseDto) {
        val status = data?.status ?: return

        val orderInfo = data.orderInfo
        val statusPanelEnabled = newZenraVanPanelFeatureFlag.isEnabled()

        if (orderInfo == null || statusPanelEnabled) {
            stopCountdown()
            return
        }

        when {
            status.type.isDeliveryStatus() -> restartCountdown(orderInfo)
            orderInfo.isAccepted && status.type.isMissionStart() -> restartCountdown(orderInfo)
            orderInfo.isAccepted && status.type.isCourierSet() -> restartCountdown(orderInfo)
            else -> stopCountdown()
        }
    }
}
