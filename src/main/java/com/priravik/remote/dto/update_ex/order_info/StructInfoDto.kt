package com.priravik.remote.dto.update_ex.order_info

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The blocks of the order card as the server lays them out ("StructInfo" of OrderInfoDto): the
 * route's addresses, the price, the distance, what to buy, the client and the order's options.
 */
@Serializable
data class StructInfoDto(
    @SerialName("Addresses") val addresses: List<AddressDto> = emptyList(),
    @SerialName("AdditionalInfo") val additionalInfo: List<String> = emptyList(),
    @SerialName("PriceInfo") val priceInfo: PriceInfoDto? = null,
    @SerialName("LengthOutInfo") val lengthOutInfo: String? = null,
    @SerialName("Purchases") val purchases: String? = null,
    @SerialName("SubInfo") val subInfo: String? = null,
    @SerialName("ClientInfo") val clientInfo: String? = null,
    @SerialName("Options") val options: List<String> = emptyList(),
) {
    /** One address line of the card. */
    @Serializable
    data class AddressDto(
        @SerialName("Title") val title: String? = null,
        @SerialName("IsFinished") val isFinished: Boolean = false,
        @SerialName("IsSelected") val selected: Boolean = false,
    ) {
        fun isSelected(): Boolean = selected
    }

    /**
     * The price line; the price methods' details are loaded on demand, and the end icon tells
     * whether tapping the line opens (Expand) or closes (Collapse) them.
     */
    @Serializable
    data class PriceInfoDto(
        @SerialName("PriceString") val priceString: String? = null,
        @SerialName("PriceMethodsDetails") val priceMethodsDetails: List<String>? = null,
        @Transient val endIcon: EndIcon = EndIcon.Expand,
    ) {
        enum class EndIcon { Expand, Collapse, Loading }
    }
}
