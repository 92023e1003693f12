package app.wiring

import api.ApiError
import app.driver.LocationSource
import json.JsonFactory
import network.HttpClient
import network.HttpRequest

/**
 * Cancels an order on the server: the command "CancelOrder" with the order's id ("ID"), the
 * cancel type the server asked for ("CancelType", when there is one), whether the app cancels it
 * by itself ("AutoCancel"), the driver's reason ("Reason", when given) and where the driver is (the
 * location source's info). The reply's
 * message is the result; a refused or failed call throws what HttpClient throws.
 */
class CancelOrderInteractor(
    private val httpClient: HttpClient,
    private val legacyCoreContract: LocationSource,
) {
    suspend fun cancel(orderId: Long, cancelType: String? = null, isAutoCancel: Boolean = false, reason: String? = null): String =
        httpClient.cancelOrder(orderId) {
            @Suppress("UNCHECKED_CAST")
            putParams(legacyCoreContract.getLocationInfo(false) as Map<String, Any?>)
            if (cancelType != null) addParam("CancelType" to cancelType)
            addParam("AutoCancel" to if (isAutoCancel) 1 else 0)
            if (reason != null) addParam("Reason" to reason)
        }.message.orEmpty()
}

/** Sends "CancelOrder" for the order with what [params] adds; the server's message. */
internal suspend fun HttpClient.cancelOrder(orderId: Long, params: HttpRequest.() -> Unit = {}): ApiError {
    val request = HttpRequest().apply {
        addParam("ID" to orderId)
        params()
    }
    val body = send("CancelOrder", request).body ?: return ApiError()
    return JsonFactory.json.decodeFromString(ApiError.serializer(), body)
}
