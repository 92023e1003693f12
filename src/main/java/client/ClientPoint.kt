package client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One person on the driver's current order, as the server lists them ("Clients" of OrderInfoDto):
 * who created, sends or receives the order, and the phone to call them on.
 */
@Serializable
data class ClientPoint(
    @SerialName("Name") val name: String? = null,
    @SerialName("Phone") val phone: String? = null,
    /** Null for a plain client. */
    @SerialName("Role") val role: ClientRole? = null,
    @SerialName("IsActive") val isActive: Boolean = false,
) {
    /** A client the driver can call. */
    val isValid: Boolean get() = !phone.isNullOrBlank()
    val isCreator: Boolean get() = role == ClientRole.CREATOR
    val isSender: Boolean get() = role == ClientRole.SENDER
    val isReceiver: Boolean get() = role == ClientRole.RECEIVER

    @Serializable
    enum class ClientRole { CREATOR, SENDER, RECEIVER }
}
