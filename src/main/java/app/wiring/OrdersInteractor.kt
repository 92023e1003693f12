package app.wiring

import com.priravik.remote.dto.WaypointResponse
import json.JsonFactory
import kotlinx.serialization.builtins.ListSerializer
import network.HttpClient
import network.HttpMethod
import network.HttpRequest

/**
 * The current order's calls to the dispatch server: its route points, read and replaced
 * (api/v1/order/{id}/waypoints; the reply to a change is the server's message).
 */
class OrdersInteractor(private val httpClient: HttpClient) {

    suspend fun getWaypoints(orderId: Long): List<WaypointResponse> {
        val body = httpClient.send("api/v1/order/$orderId/waypoints", HttpRequest()).body ?: return emptyList()
        return JsonFactory.json.decodeFromString(ListSerializer(WaypointResponse.serializer()), body)
    }

    suspend fun updateWaypoints(orderId: Long, waypoints: List<WaypointResponse>): String {
        val request = HttpRequest().apply {
            method = HttpMethod.POST
            body = JsonFactory.json.encodeToString(ListSerializer(WaypointResponse.serializer()), waypoints)
        }
        val reply = httpClient.send("api/v1/order/$orderId/waypoints", request).body ?: return ""
        return JsonFactory.json.decodeFromString(api.ApiError.serializer(), reply).message.orEmpty()
    }
}
