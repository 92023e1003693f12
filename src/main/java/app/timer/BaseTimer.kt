package app.timer

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A countdown on the server's clock: start takes its end and start moments and the server's time
 * at that moment (ms), and it runs from then on, past its end too, until stop.
 */
open class BaseTimer {
    sealed class State {
        object Stopped : State()

        class Running(val endMs: Long, val startMs: Long, private val serverNowMs: Long) : State() {
            private val startedAt = SystemClock.elapsedRealtime()

            /** The time left now: the end less the server's time, which has moved on as the device's clock since the start. */
            fun remainingMs(): Long = endMs - serverNowMs - (SystemClock.elapsedRealtime() - startedAt)
        }
    }

    private val state = MutableStateFlow<State>(State.Stopped)

    fun states(): StateFlow<State> = state

    fun isRunning(): Boolean = state.value is State.Running

    fun start(endMs: Long, startMs: Long, serverNowMs: Long) {
        state.value = State.Running(endMs, startMs, serverNowMs)
    }

    fun stop() {
        state.value = State.Stopped
    }
}
