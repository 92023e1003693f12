/*
 * a is the single shared instance, a b_2 that delegates every KSerializer member to the library's
 * String serializer; the private constructor keeps other code from creating more.
 */
package Vm

import Rm.b_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// kotlinx.serialization.internal.StringSerializer (a = INSTANCE)
class z0_2 private constructor() : b_2<String>, KSerializer<String> by String.serializer() {
    companion object {
        @JvmField
        val a = z0_2()
    }
}
