package timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Counts ticks: 0 at once, then the next number each period, and ends one period after tick count - 1. */
fun tickerFlow(periodMillis: Long, count: Int): Flow<Int> = flow {
    for (tick in 0 until count) {
        emit(tick)
        delay(periodMillis)
    }
}
