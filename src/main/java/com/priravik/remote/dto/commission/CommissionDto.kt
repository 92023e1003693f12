package com.priravik.remote.dto.commission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One commission of CommissionsInfoDto with its lines; an accented line is shown stressed. */
@Serializable
data class CommissionDto(
    @SerialName("Name") val name: String,
    @SerialName("Items") val items: List<ItemDto> = emptyList(),
) {
    @Serializable
    data class ItemDto(
        @SerialName("Value") val value: String,
        @SerialName("Title") val title: String,
        @SerialName("Accent") val accent: Boolean = false,
    )
}
