package com.priravik.remote.dto.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The full record of one order, open or closed, that the order's details and next-order screens
 * read: its key and zone, its price, its state, what may be done with it and its addresses.
 */
@Serializable
data class OrderFullInfo(
    @SerialName("OrderId") val orderId: Long,
    @SerialName("OrderHash") val orderHash: String = "",
    @SerialName("ZoneType") val zoneType: String? = null,
    @SerialName("Price") val price: String? = null,
    @SerialName("IsClosed") val isClosed: Boolean = false,
    @SerialName("IsReopenAllowed") val isReopenAllowed: Boolean = false,
    @SerialName("ContractUrl") val contractUrl: String? = null,
    @SerialName("Flags") val flags: Flags? = null,
    @SerialName("ClientInformation") val clientInformation: ClientInformation? = null,
    @SerialName("GeoInformationBlock") val geoInformationBlock: GeoInformationBlock? = null,
) {
    fun isContractUrlNotEmpty(): Boolean = !contractUrl.isNullOrEmpty()
}
