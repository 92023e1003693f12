package flows

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Runs this flow again and again, [periodMs] after each run ends, until its collector is
 * cancelled: the polls (an order's expired arrival time, the status panel's timer, the call's
 * state) built on it.
 */
fun <T> Flow<T>.repeatEvery(periodMs: Long): Flow<T> = flow {
    while (true) {
        emitAll(this@repeatEvery)
        delay(periodMs)
    }
}
