/*
 * Builds g_2 flows from kotlinx operators. B, c and J run the library operator and pass the result
 * to wrap, whose a collects that flow into the given collector. In J the block runs on an h_2
 * whose b emits to the flow builder's collector. N starts collecting in the scope and returns that
 * Job.
 */
package Em

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

// kotlinx.coroutines.flow.FlowKt
object i_2 {
    // distinctUntilChanged
    @JvmStatic
    fun <T> B(flow: Flow<T>): g_2<T> = wrap(flow.distinctUntilChanged())

    // asStateFlow
    @JvmStatic
    fun <T> c(state: MutableStateFlow<T>): g_2<T> = wrap(state.asStateFlow())

    // flow
    @JvmStatic
    fun <T> J(block: suspend h_2<T>.() -> Unit): g_2<T> = wrap(flow {
        val collector = this
        object : h_2<T> {
            override suspend fun b(value: T) = collector.emit(value)
        }.block()
    })

    // launchIn
    @JvmStatic
    fun <T> N(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    private fun <T> wrap(flow: Flow<T>): g_2<T> = object : g_2<T> {
        override suspend fun a(collector: h_2<T>) = flow.collect(collector)
    }
}
