package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reply of the command "DriverState": the driver's state flags (by StateFlag name) and the
 * navigators on offer. Offset grows with every change, so an older state is not applied again.
 */
@Serializable
data class DriverState(
    @SerialName("Offset") val offset: Long = 0,
    @SerialName("Flags") val flags: Map<String, Boolean> = emptyMap(),
    @SerialName("Navigators") val navigators: List<Navigator> = emptyList(),
)
