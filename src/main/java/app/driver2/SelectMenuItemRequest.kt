package app.driver2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of SelectMenuItem (MenuItemSelector): the switch's id and the value the driver gave it. */
@Serializable
data class SelectMenuItemRequest(
    @SerialName("Id") val id: String,
    @SerialName("Value") val value: String,
)

/** The server's answer to SelectMenuItem: the switch as it now stands. */
@Serializable
data class SelectMenuItemResponse(
    @SerialName("Item") val item: com.priravik.remote.dto.SimpleListItem? = null,
)
