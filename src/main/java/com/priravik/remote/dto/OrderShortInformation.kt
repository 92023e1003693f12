package com.priravik.remote.dto

import com.priravik.remote.dto.update_ex.order_info.StructInfoDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An order on offer as the map shows it: a marker with its price and icons. Whether the driver has
 * opened or asked for it is the app's own mark and is not part of equality.
 */
@Serializable
data class OrderShortInformation(
    @SerialName("Id") val id: Long,
    @SerialName("Latitude") val latitude: Double? = null,
    @SerialName("Longitude") val longitude: Double? = null,
    @SerialName("PriceInfo") val priceInfo: StructInfoDto.PriceInfoDto? = null,
    @SerialName("Icons") val icons: List<String> = emptyList(),
) {
    @Transient
    var isVisited: Boolean = false

    @Transient
    var isRequested: Boolean = false
}
