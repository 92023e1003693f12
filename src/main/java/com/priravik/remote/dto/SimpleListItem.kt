package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A switch of a server menu: its id and its value, "1" on and "0" off. */
@Serializable
data class SimpleListItem(
    @SerialName("Id") val id: String? = null,
    @SerialName("Value") val value: String? = null,
)
