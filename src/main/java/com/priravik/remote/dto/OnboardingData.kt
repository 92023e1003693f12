package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One onboarding screen of a given type: picture, texts, and the button with the link it opens. */
@Serializable
data class OnboardingData(
    @SerialName("Type") val type: String? = null,
    @SerialName("ImageUrl") val imageUrl: String? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("Button") val button: String? = null,
    @SerialName("ButtonUrl") val buttonUrl: String? = null,
)
