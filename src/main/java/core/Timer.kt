package core

import countdown.CountdownTimer
import kotlinx.coroutines.flow.Flow

/** The countdown of the next order's screen (NextOrderViewModel): how long the driver has to answer. */
interface Timer {
    fun states(): Flow<CountdownTimer.State>

    /** The time since the countdown started. */
    fun elapsedMs(): Long

    /** Halts the countdown where it is. */
    fun stop()

    /** Takes the countdown back to its start, not running. */
    fun reset()
}
