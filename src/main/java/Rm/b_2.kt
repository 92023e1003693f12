/*
 * of returns a serializer that is already a b_2 unchanged, and wraps any other one, delegating
 * every member to it.
 */
package Rm

import kotlinx.serialization.KSerializer

// kotlinx.serialization.KSerializer
interface b_2<T> : KSerializer<T> {
    companion object {
        @JvmStatic
        fun <T> of(serializer: KSerializer<T>): b_2<T> =
            serializer as? b_2<T> ?: object : b_2<T>, KSerializer<T> by serializer {}
    }
}
