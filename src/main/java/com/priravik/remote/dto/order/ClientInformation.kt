package com.priravik.remote.dto.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the driver may reach the order's client (OrderFullInfo's "ClientInformation"); each flag is 1 when allowed. */
@Serializable
data class ClientInformation(
    @SerialName("IsCallToClientAvailable") val isCallToClientAvailable: Long? = null,
    @SerialName("IsClientChatSupported") val isClientChatSupported: Long? = null,
    @SerialName("IsMoneyTransferSupported") val isMoneyTransferSupported: Long? = null,
)
