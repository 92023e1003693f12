package com.priravik.remote.dto.commission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Advice on lowering the commission (CommissionsInfoDto); Link is a web address or an in-app link. */
@Serializable
data class RecommendationDto(
    @SerialName("ImageLink") val imageLink: String? = null,
    @SerialName("Title") val title: String,
    @SerialName("Link") val link: String,
)
