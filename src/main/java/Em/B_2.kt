/*
 * e sets update only while the current value equals expect, and returns whether it did.
 */
package Em

import kotlinx.coroutines.flow.MutableStateFlow

// kotlinx.coroutines.flow.MutableStateFlow (e = compareAndSet)
interface B_2<T> : MutableStateFlow<T> {
    fun e(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
