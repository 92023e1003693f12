package com.priravik.remote.dto.commission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The reply of GET api/v1/commission/info: the driver's cars, each with its tariffs; Default marks the chosen ones. */
@Serializable
data class DriverAutoListDto(
    @SerialName("Items") val items: List<DriverAutoDto> = emptyList(),
) {
    @Serializable
    data class DriverAutoDto(
        @SerialName("Id") val id: Int,
        @SerialName("Title") val title: String,
        @SerialName("Subtitle") val subtitle: String? = null,
        @SerialName("Default") val default: Boolean = false,
        @SerialName("Tariffs") val tariffs: List<TariffDto> = emptyList(),
    )

    @Serializable
    data class TariffDto(
        @SerialName("Id") val id: Int,
        @SerialName("Title") val title: String,
        @SerialName("Default") val default: Boolean = false,
    )
}
