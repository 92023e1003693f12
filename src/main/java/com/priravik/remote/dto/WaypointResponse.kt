package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A route point as the server's route and address search give it; a LAT_LON point is bare coordinates. */
@Serializable
data class WaypointResponse(
    @SerialName("MainAddress") val mainAddress: String? = null,
    @SerialName("PointType") val pointType: WaypointType = WaypointType.ADDRESS,
)

@Serializable
enum class WaypointType { ADDRESS, LAT_LON }
