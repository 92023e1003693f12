package app.ordergroups

import base.BaseId
import groups.GroupItems
import groups.GroupType
import groups.OrderGroups
import json.JsonFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpClient
import network.HttpRequest

/**
 * The order groups' calls to the dispatch server: the groups with their items and how many orders on
 * offer each holds ("GetOrderGroups", whose reply names the driver's base), and one item's orders
 * ("GetOrderList").
 */
class OrderGroupsRemote(private val httpClient: HttpClient, private val baseId: BaseId) {

    suspend fun groups(): List<GroupItems> {
        val body = httpClient.send("GetOrderGroups", HttpRequest()).body ?: return emptyList()
        val reply = JsonFactory.json.decodeFromString(GroupsDto.serializer(), body)
        baseId.set(reply.baseId)
        return reply.groups.mapNotNull { group ->
            GroupType.values().firstOrNull { it.name == group.type }
                ?.let { type -> GroupItems(type, group.items.map { GroupItems.GroupItem(it.key, it.title, it.count) }) }
        }
    }

    suspend fun orders(group: OrderGroups.OrderGroupInfo): List<OrderDto> {
        val request = HttpRequest().apply { addParam("Type" to group.type.name, "Key" to group.key) }
        val body = httpClient.send("GetOrderList", request).body ?: return emptyList()
        return JsonFactory.json.decodeFromString(OrderListDto.serializer(), body).orders
    }

    @Serializable
    class GroupsDto(
        @SerialName("BaseId") val baseId: Long = 0,
        @SerialName("Groups") val groups: List<GroupDto> = emptyList(),
    )

    @Serializable
    class GroupDto(@SerialName("Type") val type: String, @SerialName("Items") val items: List<ItemDto> = emptyList())

    @Serializable
    class ItemDto(@SerialName("Key") val key: String, @SerialName("Title") val title: String, @SerialName("Count") val count: Int = 0)

    @Serializable
    class OrderListDto(@SerialName("Orders") val orders: List<OrderDto> = emptyList())

    /** An order on offer as the list shows it: its route and its price, null when the dispatcher hid it. */
    @Serializable
    class OrderDto(
        @SerialName("Id") val id: Long,
        @SerialName("Text") val text: String,
        @SerialName("Price") val price: String? = null,
    )
}
