/*
 * c opens a structure on the wrapped encoder and returns its CompositeEncoder as a d_2; of passes
 * an f_2 through and wraps any other Encoder.
 */
package Um

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

// kotlinx.serialization.encoding.Encoder (c = beginStructure)
interface f_2 : Encoder {
    fun c(descriptor: SerialDescriptor): d_2 = d_2.of(beginStructure(descriptor))

    companion object {
        @JvmStatic
        fun of(encoder: Encoder): f_2 = encoder as? f_2 ?: object : f_2, Encoder by encoder {}
    }
}
