/*
 * Gives generated deserializers short names for CompositeDecoder calls. When z returns true, a
 * deserializer reads all elements in order. Otherwise it calls h in a loop and reads the element
 * at each returned index with k, q or l (l accepts null) until h reports the end. It then calls d.
 * of returns a decoder that is already a c_2 unchanged and otherwise wraps it, delegating every
 * member.
 */
package Um

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

// kotlinx.serialization.encoding.CompositeDecoder
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
interface c_2 : CompositeDecoder {
    // endStructure
    fun d(descriptor: SerialDescriptor) = endStructure(descriptor)

    // decodeElementIndex
    fun h(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

    // decodeStringElement
    fun k(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

    // decodeNullableSerializableElement
    fun <T : Any> l(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? =
        decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)

    // decodeSerializableElement
    fun <T> q(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T =
        decodeSerializableElement(descriptor, index, deserializer, previousValue)

    // decodeSequentially
    fun z(): Boolean = decodeSequentially()

    companion object {
        @JvmStatic
        fun of(decoder: CompositeDecoder): c_2 = decoder as? c_2 ?: object : c_2, CompositeDecoder by decoder {}
    }
}
