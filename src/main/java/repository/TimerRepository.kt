package repository

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import timer.TimerRequest
import timer.TimerRequest.TimerCode
import timer.TimerRequest.TimerEvent

/**
 * The countdowns the app runs, one per code. observe gives null while none runs under the code,
 * then a Tick at once and on each whole second of time left, and Finished when none is left.
 * Starting again under a code replaces the countdown; stop clears it.
 */
open class TimerRepository {

    private class Running(val request: TimerRequest, val startedAtMs: Long)

    private val slots = ConcurrentHashMap<TimerCode, MutableStateFlow<Running?>>()

    private fun slot(code: TimerCode) = slots.getOrPut(code) { MutableStateFlow(null) }

    private fun nowMs() = SystemClock.elapsedRealtime()

    fun start(request: TimerRequest) {
        slot(request.code).value = Running(request, nowMs())
    }

    fun stop(code: TimerCode) {
        slot(code).value = null
    }

    fun observe(code: TimerCode): Flow<TimerEvent?> = slot(code).transformLatest { running ->
        if (running == null) {
            emit(null)
            return@transformLatest
        }
        val spec = running.request.spec
        while (true) {
            val remaining = spec.currentTimeMs - (nowMs() - running.startedAtMs)
            if (remaining <= 0) {
                emit(TimerEvent.Finished)
                return@transformLatest
            }
            emit(TimerEvent.Tick(spec.startTimeMs, spec.deadlineTimeMs, remaining))
            // Wakes when the time left reaches the next whole second below it, or zero.
            delay(remaining - (remaining - 1) / TICK_MS * TICK_MS)
        }
    }

    private companion object {
        const val TICK_MS = 1000L
    }
}
