package app.sync

import json.JsonFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpClient
import network.HttpRequest

/**
 * Asks the server for the number to call a client of an order on: the command "CallToClient" with
 * the order's id ("ID") and the client's phone ("Phone"); the reply's "Phone" is the number to dial.
 * A refused call throws what HttpClient throws.
 */
class CallToClientUseCase(private val httpClient: HttpClient) {
    suspend operator fun invoke(orderId: Long, phone: String): String {
        val body = httpClient.send("CallToClient", HttpRequest().apply { addParam("ID" to orderId, "Phone" to phone) }).body
        return JsonFactory.json.decodeFromString(Reply.serializer(), body.orEmpty()).phone
    }

    @Serializable
    private class Reply(@SerialName("Phone") val phone: String)
}
