package countdown

import android.os.SystemClock
import core.Timer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * A countdown of durationMs that starts when it is made: Running with the whole seconds left, once a
 * second, then Finished; stop halts it (Stopped) and reset takes it back to Initial.
 */
class CountdownTimer(private val durationMs: Long) : Timer {
    sealed class State {
        object Initial : State()
        data class Running(val secondsLeft: Long, val totalSeconds: Long) : State()
        object Stopped : State()
        object Finished : State()
    }

    private val startedAt = SystemClock.elapsedRealtime()
    private val control = MutableStateFlow<State?>(null)

    override fun states(): Flow<State> = control.transformLatest { state ->
        if (state != null) {
            emit(state)
            return@transformLatest
        }
        while (true) {
            val left = durationMs - elapsedMs()
            if (left <= 0) break
            emit(State.Running((left + 999) / 1000, durationMs / 1000))
            delay((left - 1) % 1000 + 1)
        }
        emit(State.Finished)
    }

    override fun elapsedMs(): Long = SystemClock.elapsedRealtime() - startedAt

    override fun stop() {
        control.value = State.Stopped
    }

    override fun reset() {
        control.value = State.Initial
    }
}
