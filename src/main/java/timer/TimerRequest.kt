package timer

import timer.TimerRequest.Config.TimerSpec

/**
 * A countdown to run under a code: the repository.TimerRepository runs it from its spec and
 * reports it as TimerEvents.
 */
data class TimerRequest(val code: TimerCode, val spec: TimerSpec) {

    object Config {
        /**
         * The countdown's own time line in ms: where it starts, where its deadline lies (its whole
         * length when it starts at 0), and the time left at the moment it is started.
         */
        data class TimerSpec(val startTimeMs: Long, val deadlineTimeMs: Long, val currentTimeMs: Long)
    }

    /**
     * Deadline is the order's countdown to its deadline (read as the arrival timer), Observed the
     * countdown an offered order waits under before it is cancelled (read as the auto-cancel timer).
     */
    enum class TimerCode {
        Deadline, Observed;

        companion object {
            val Arrival = Deadline
            val AutoCancel = Observed
        }
    }

    sealed class TimerEvent {
        /** nowMs is the deadline on the countdown's time line, remainingMs the time left. */
        data class Tick(val startMs: Long, val nowMs: Long, val remainingMs: Long) : TimerEvent()

        object Finished : TimerEvent()
    }
}
