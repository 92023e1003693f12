package com.priravik.remote.dto.update_ex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One server event of the update reply ("Events"), handed to EventDispatcher's handlers by type. */
@Serializable
data class EventDto(@SerialName("Type") val type: String? = null)
