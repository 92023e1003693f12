package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A reply to a drive command that carries the server's message and may carry a voice message for the driver to hear. */
@Serializable
data class ResponseWithVoiceUrl(
    @SerialName("Message") val message: String? = null,
    @SerialName("VoiceUrl") val voiceUrl: String? = null,
)
