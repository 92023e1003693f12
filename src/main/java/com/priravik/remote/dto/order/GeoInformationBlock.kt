package com.priravik.remote.dto.order

import addresses.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import orderinfo.OrderAddress

/** The addresses of an order (OrderFullInfo's "GeoInformationBlock"). */
@Serializable
data class GeoInformationBlock(
    @SerialName("Addresses") val addresses: List<OrderAddress>? = null,
) {
    /** The addresses in the app's own terms, in route order. */
    fun toLegacyAddressList(): List<Address> = addresses.orEmpty().map(OrderAddress::toAddress)
}
