/*
 * The filter arrives as plain serialized data: each flag and count falls back to false or 0, and
 * each text or id falls back to null, when the server leaves it out.
 */
package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The auto-assignment filter (zone) in force for the driver ("CurrentAutoAssignmentFilter" of UpdateExResponseDto). */
@Serializable
data class CurrentAutoAssignmentFilter(
    @SerialName("Id") val id: Long? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("IsCurrent") val isCurrent: Boolean = false,
    @SerialName("IsAlongWayOrder") val isAlongWayOrder: Boolean = false,
    @SerialName("Position") val position: PositionDto? = null,
    @SerialName("Color") val color: String? = null,
    @SerialName("IsReadonly") val isReadonly: Boolean = false,
    @SerialName("OptionsCount") val optionsCount: Int = 0,
) {
    /**
     * Both coordinates are required, so a Position without one of them fails the decoding of the
     * whole filter. A missing Position just stays null.
     */
    @Serializable
    data class PositionDto(
        @SerialName("Latitude") val latitude: Double,
        @SerialName("Longitude") val longitude: Double,
    )
}
