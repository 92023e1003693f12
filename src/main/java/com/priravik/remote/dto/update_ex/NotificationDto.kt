package com.priravik.remote.dto.update_ex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A system notification that the server asks the app to post ("Notification" of UpdateExResponseDto). */
@Serializable
data class NotificationDto(
    @SerialName("Title") val title: String? = null,
    @SerialName("Content") val content: String? = null,
)
