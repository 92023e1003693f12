package com.priravik.models

import app.orderstatus.GeoDistance

/**
 * A point on the map, and for the driver's own position the fix it came from.
 */
data class Position(
    val latitude: Double,
    val longitude: Double,
    val speed: Float = 0f,
    val heading: Float = 0f,
    val accuracy: Float = 0f,
    val timestamp: Long = 0L,
    val timestampElapsedNano: Long = 0L,
    val provider: String? = null,
    val altitude: Double? = null
) {
    /**
     * Metres to the other position.
     */
    fun distance(other: Position): Float = GeoDistance.distanceMeters(this, other)
}
