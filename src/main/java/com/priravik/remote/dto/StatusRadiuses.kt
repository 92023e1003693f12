package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Metres from an order point within which the driver counts as arrived (in place) or as done there. */
@Serializable
data class StatusRadiuses(
    @SerialName("InplaceInnerRadius") val inplaceInnerRadius: Int = 500,
    @SerialName("CompleteInnerRadius") val completeInnerRadius: Int = 500,
    @SerialName("InplaceOuterRadius") val inplaceOuterRadius: Int = 500,
)
