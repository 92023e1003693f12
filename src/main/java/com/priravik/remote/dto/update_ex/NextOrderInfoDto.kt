package com.priravik.remote.dto.update_ex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The order lined up after the current one ("NextOrderInfo" of UpdateExResponseDto), kept in NextOrdersPool. */
@Serializable
data class NextOrderInfoDto(@SerialName("OrderId") val orderId: Long)
