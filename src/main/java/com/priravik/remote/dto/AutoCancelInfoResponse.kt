package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an offered order cancels itself: seconds the driver has to accept, and the cancel type sent then. */
@Serializable
data class AutoCancelInfoResponse(
    @SerialName("WaitTime") val waitTime: Int = 0,
    @SerialName("CancelType") val cancelType: String? = null,
)
