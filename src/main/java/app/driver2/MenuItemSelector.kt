/*
 * Toggles a switch menu item optimistically. It first shows the item as passed in, then posts the
 * item's id and value to the server. It then corrects the shown value from the reply, or flips it
 * back when the request or parsing throws an Exception.
 */
package app.driver2

import api.ApiError
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import app.serialization.appJson
import com.priravik.remote.dto.SimpleListItem

/**
 * Menu item switch selector
 */
class MenuItemSelector(
    private val httpClient: HttpClient,
    private val setSwitchMenuItem: SetSwitchMenuItem
) {
    suspend fun selectMenuItem(
        menuItemsGroupId: String,
        menuItem: SimpleListItem
    ) {
        // Without an id or a value, nothing is shown and nothing is sent.
        val itemId = menuItem.id ?: return
        val initialValue = menuItem.value ?: return

        setSwitchMenuItem.update(menuItemsGroupId, menuItem)

        try {
            val request = HttpRequest().apply {
                method = HttpMethod.POST
                body = appJson().encodeToString(
                    SelectMenuItemRequest.Companion.serializer(),
                    SelectMenuItemRequest(itemId, initialValue)
                )
            }

            val response = httpClient.send(PATH, request)
            val errorHandler = httpClient.responseHandler()

            val data = response.body ?: throw Exception()
            val iJson = appJson()
            val parsed: Any = iJson.decodeFromString(
                SelectMenuItemResponse.Companion.serializer(),
                data
            )
            if (parsed is ApiError) {
                errorHandler.handle(parsed, response.statusCode)
            }
            val result = parsed as SelectMenuItemResponse

            val newValue = result.item?.value
            // Example: with an initial value of "1", a reply item value of "0" shows "0". If the
            // reply has no item value, the opposite of the initial value, "0", is shown.
            if (newValue != initialValue) {
                setSwitchMenuItem.update(
                    menuItemsGroupId,
                    menuItem.copy(value = newValue ?: if (initialValue == "1") "0" else "1")
                )
            }
        } catch (e: Throwable) {
            // Revert the optimistic switch on failure
            if (e is Exception) {
                // Flips between "1" and "0"; any initial value other than "1" becomes "1".
                setSwitchMenuItem.update(
                    menuItemsGroupId,
                    menuItem.copy(value = if (initialValue == "1") "0" else "1")
                )
            }
        }
    }

    companion object {
        private const val PATH = "SelectMenuItem"
    }
}
