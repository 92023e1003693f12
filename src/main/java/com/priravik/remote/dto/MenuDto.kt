package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The driver's menu (GetMenu): its groups, the first the menu tab's own. */
@Serializable
data class MenuDto(@SerialName("Groups") val groups: List<MenuGroupDto> = emptyList())

@Serializable
data class MenuGroupDto(
    @SerialName("Id") val id: String,
    @SerialName("Title") val title: String = "",
    @SerialName("Items") val items: List<MenuItemDto> = emptyList(),
)

/**
 * One entry: a SWITCH (its Value "1" on, "0" off), a GROUP (Id names the group it opens), a SCREEN
 * (Id names the screen) or a WEB page (its Url).
 */
@Serializable
data class MenuItemDto(
    @SerialName("Id") val id: String,
    @SerialName("Title") val title: String = "",
    @SerialName("Type") val type: String,
    @SerialName("Value") val value: String? = null,
    @SerialName("Url") val url: String? = null,
)
