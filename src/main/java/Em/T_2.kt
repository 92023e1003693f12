/*
 * a wraps a new MutableStateFlow holding value in a B_2 that delegates every member to it.
 */
package Em

import kotlinx.coroutines.flow.MutableStateFlow

// kotlinx.coroutines.flow.StateFlowKt
object T_2 {
    // MutableStateFlow
    @JvmStatic
    fun <T> a(value: T): B_2<T> {
        val state = MutableStateFlow(value)
        return object : B_2<T>, MutableStateFlow<T> by state {}
    }
}
