package com.priravik.remote.dto.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An action button of a system push ("Buttons" of PushMessageParams); its id goes back to the server when pressed. */
@Serializable
data class PushMessageButton(
    @SerialName("Id") val id: String? = null,
    @SerialName("Label") val label: String? = null,
)
