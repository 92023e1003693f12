/*
 * FlowCollector whose emit passes each value to the implementer's b.
 */
package Em

import kotlinx.coroutines.flow.FlowCollector

// kotlinx.coroutines.flow.FlowCollector (b = emit)
interface h_2<T> : FlowCollector<T> {
    suspend fun b(value: T)

    override suspend fun emit(value: T) = b(value)
}
