package pricedetails

import com.priravik.remote.dto.update_ex.OrderInfoDto
import json.JsonFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpClient
import network.HttpRequest

/**
 * Loads how an order's price is made up, one text line per part, from the server: the command
 * "OrderPriceDetails" with the order's id ("ID"). An empty list when the server has none.
 */
class PriceDetailsRepository(private val httpClient: HttpClient) {

    suspend fun load(order: OrderInfoDto): List<String> {
        val body = httpClient.send("OrderPriceDetails", HttpRequest().apply { addParam("ID" to order.orderId) }).body
            ?: return emptyList()
        return JsonFactory.json.decodeFromString(PriceDetailsDto.serializer(), body).details
    }

    @Serializable
    private class PriceDetailsDto(@SerialName("PriceMethodsDetails") val details: List<String> = emptyList())
}
