package com.priravik.remote.dto.update_ex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the order WebSocket is ("WsInfo" of UpdateExResponseDto); PingInterval is in seconds. */
@Serializable
data class WsInfoDto(
    @SerialName("Host") val host: String? = null,
    @SerialName("PingInterval") val pingInterval: Int = 0,
    @SerialName("CanConnect") val canConnect: Boolean = false,
)
