package app.order.ui

import repository.TimerRepository
import timer.TimerRequest.TimerCode

/**
 * Ends the countdown under which an offered order waits before it is cancelled (the auto-cancel
 * timer of the app's TimerRepository), once the driver has taken the order.
 */
class AutoCancelTimerRemover(private val timers: TimerRepository) {
    fun remove() {
        timers.stop(TimerCode.AutoCancel)
    }
}
