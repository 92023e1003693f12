/*
 * A Flow that is collected through a: collect hands an h_2 collector over directly and wraps any
 * other collector so that each b call emits to it.
 */
package Em

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// kotlinx.coroutines.flow.Flow (a = collect)
interface g_2<T> : Flow<T> {
    suspend fun a(collector: h_2<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        a(collector as? h_2<T> ?: object : h_2<T> {
            override suspend fun b(value: T) = collector.emit(value)
        })
    }
}
