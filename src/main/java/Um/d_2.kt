/*
 * Gives generated serializers short names for CompositeEncoder calls. A serializer writes each
 * element with p, h or C, where C also accepts null. It may first ask r whether an element still
 * at its default should be written at all, and finally calls d. of returns an encoder that is
 * already a d_2 unchanged and otherwise wraps it, delegating every member.
 */
package Um

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

// kotlinx.serialization.encoding.CompositeEncoder
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
interface d_2 : CompositeEncoder {
    // encodeNullableSerializableElement
    fun <T : Any> C(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
        encodeNullableSerializableElement(descriptor, index, serializer, value)

    // endStructure
    fun d(descriptor: SerialDescriptor) = endStructure(descriptor)

    // encodeSerializableElement
    fun <T> h(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
        encodeSerializableElement(descriptor, index, serializer, value)

    // encodeStringElement
    fun p(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)

    // shouldEncodeElementDefault
    fun r(descriptor: SerialDescriptor, index: Int): Boolean = shouldEncodeElementDefault(descriptor, index)

    companion object {
        @JvmStatic
        fun of(encoder: CompositeEncoder): d_2 = encoder as? d_2 ?: object : d_2, CompositeEncoder by encoder {}
    }
}
