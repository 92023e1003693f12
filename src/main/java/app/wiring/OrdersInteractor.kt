package app.wiring

import api.ApiError
import app.driver.LocationSource
import auto.SelectedAutoIdSource
import app.status.StatusChange
import com.priravik.remote.dto.push.PushMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.priravik.remote.dto.WaypointResponse
import com.priravik.remote.dto.order.OrderFullInfo
import json.JsonFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import repository.DriverRepository

/**
 * The current order's calls to the dispatch server: its route points, read and replaced
 * (api/v1/order/{id}/waypoints; the reply to a change is the server's message), any order's
 * details, followed while a screen shows them ("OrderDetails"), and the cancel of an order offered
 * to the driver ("CancelOrder").
 */
class OrdersInteractor(private val httpClient: HttpClient) {

    /** As DriverProvider builds it: the calls need only the HttpClient of what it is handed. */
    constructor(
        httpClient: HttpClient,
        repository: DriverRepository,
        driverInteractor: MainPreferencesCommand,
        legacyCoreContract: LocationSource,
        getSelectedAutoId: SelectedAutoIdSource,
    ) : this(httpClient)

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

    /** The order's details now and again every [TRACK_PERIOD_MS] while collected; a failed call ends the flow. */
    fun trackOrder(orderId: Long, isOffer: Boolean): Flow<OrderFullInfo> = flow {
        val request = HttpRequest().apply { addParam("ID" to orderId, "IsOffer" to if (isOffer) 1 else 0) }
        while (true) {
            val body = httpClient.send("OrderDetails", request).body ?: throw IllegalStateException("No order $orderId")
            emit(JsonFactory.json.decodeFromString(OrderFullInfo.serializer(), body))
            delay(TRACK_PERIOD_MS)
        }
    }

    suspend fun cancel(orderId: Long): ApiError = httpClient.cancelOrder(orderId)

    /** The driver's next step on the order ("InPlace"): the server's message, or the dialog it shows instead. */
    suspend fun changeStatus(orderId: Long, change: StatusChange): StatusChangeResult {
        val request = HttpRequest().apply { addParam("ID" to orderId, "State" to change.state, "Confirmed" to 1) }
        val body = httpClient.send("InPlace", request).body ?: return StatusChangeResult()
        return JsonFactory.json.decodeFromString(StatusChangeResult.serializer(), body)
    }

    /** The reply to a step: the server's message, or a dialog it shows in its place. */
    @Serializable
    class StatusChangeResult(
        val message: String? = null,
        @SerialName("UniversalDialog") val universalDialog: PushMessage? = null,
    )

    private companion object {
        const val TRACK_PERIOD_MS = 15_000L
    }
}
