package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A route point as the server's route and address search give it; a LAT_LON point is bare
 * coordinates ("latitude, longitude"). index is its place in the route being edited (not sent).
 */
@Serializable
data class WaypointResponse(
    @SerialName("MainAddress") val mainAddress: String? = null,
    @SerialName("PointType") val pointType: WaypointType = WaypointType.ADDRESS,
) {
    @Transient
    var index: Int = 0
}

@Serializable
enum class WaypointType { ADDRESS, LAT_LON }
