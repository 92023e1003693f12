package orderinfo

import addresses.Address
import com.priravik.models.Position
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A point of an order's route as the server sends it ("Addresses" of OrderInfoDto and of GeoInformationBlock). */
@Serializable
data class OrderAddress(
    @SerialName("Title") val title: String? = null,
    @SerialName("Latitude") val latitude: Double = 0.0,
    @SerialName("Longitude") val longitude: Double = 0.0,
    /** The driver has been at this point. */
    @SerialName("IsComplete") val isComplete: Boolean = false,
    /** Offered in the list of addresses to navigate to. */
    @SerialName("IsVisible") val isVisible: Boolean = true,
) {
    fun toAddress(): Address = Address(title, Position(latitude, longitude))
}
