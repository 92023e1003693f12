/*
 * c opens a structure on the wrapped decoder and returns its CompositeDecoder as a c_2; of passes
 * an e_2 through and wraps any other Decoder.
 */
package Um

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

// kotlinx.serialization.encoding.Decoder (c = beginStructure)
interface e_2 : Decoder {
    fun c(descriptor: SerialDescriptor): c_2 = c_2.of(beginStructure(descriptor))

    companion object {
        @JvmStatic
        fun of(decoder: Decoder): e_2 = decoder as? e_2 ?: object : e_2, Decoder by decoder {}
    }
}
