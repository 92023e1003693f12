package app.order.ui

import Bm.CoroutineScope
import app.orderstatus.panel.AutoCancelOrderTimer
import repository.TimerRepository
import timer.TimerRequest.TimerCode

/**
 * Ends the countdowns under which an offered order waits before it is cancelled, once the driver has
 * taken the order: the auto-cancel timer of the app's TimerRepository and the status panel's
 * (AutoCancelOrderTimer). OrderTimerFactory makes it.
 */
class AutoCancelTimerRemover(
    private val appScope: CoroutineScope,
    private val timers: TimerRepository,
    private val autoCancelOrderTimer: AutoCancelOrderTimer,
) {
    fun remove() {
        timers.stop(TimerCode.AutoCancel)
        autoCancelOrderTimer.stop()
    }
}
