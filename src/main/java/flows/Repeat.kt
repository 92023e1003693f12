package flows

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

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

/**
 * Collects this flow anew every [periodMs]: a flow that never ends (a state's) is cancelled and
 * collected again, so that its latest value is handled again each period (DriverNetworkStateMonitor's
 * invalidation of the system problems while the driver is loaded).
 */
fun <T> Flow<T>.withInterval(periodMs: Long): Flow<T> = flow {
    while (true) {
        withTimeoutOrNull(periodMs) { emitAll(this@withInterval) }
    }
}
