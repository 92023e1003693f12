package com.priravik.remote.dto.order

import android.location.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.ItemModel
import orderinfo.OrderAddress

/** The addresses of an order (OrderFullInfo's "GeoInformationBlock"). */
@Serializable
data class GeoInformationBlock(
    @SerialName("Addresses") val addresses: List<OrderAddress>? = null,
) {
    /**
     * The addresses as the rows of the order screen's address list, in route order: a point the
     * driver has been at is shown blocked, and only a point offered for navigation opens one.
     */
    fun toLegacyAddressList(): List<ItemModel> = addresses.orEmpty().map { address ->
        val target = if (address.isVisible) {
            Location("").apply {
                latitude = address.latitude
                longitude = address.longitude
            }
        } else {
            null
        }
        ItemModel(address.title, null, null, false, false, address.isComplete, target)
    }
}
