/*
 * Turns a two-number JSON array into an android Location and back, carrying only latitude and
 * longitude.
 */
package com.priravik.remote.dto

import android.location.Location
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A map point of the server's replies as the pair [latitude, longitude], read into an android Location. */
object LocationSerializer : KSerializer<Location> {
    private val pair = DoubleArraySerializer()

    /**
     * The descriptor is borrowed from DoubleArraySerializer, so a format sees a plain list of
     * doubles.
     */
    override val descriptor: SerialDescriptor = pair.descriptor

    override fun deserialize(decoder: Decoder): Location {
        // An array such as [55.7, 37.6] gives latitude 55.7 and longitude 37.6. Numbers past the
        // second are ignored, and an array with fewer than two numbers throws.
        val point = decoder.decodeSerializableValue(pair)
        return Location("server").apply {
            latitude = point[0]
            longitude = point[1]
        }
    }

    override fun serialize(encoder: Encoder, value: Location) {
        // Speed, accuracy, time and the other fields are dropped when the Location is written out.
        encoder.encodeSerializableValue(pair, doubleArrayOf(value.latitude, value.longitude))
    }
}
