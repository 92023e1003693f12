package app.wiring

import com.priravik.remote.dto.push.PushMessage
import json.JsonFactory
import kotlinx.serialization.builtins.ListSerializer
import network.HttpClient
import network.HttpRequest

/**
 * The driver's messages on the dispatch server: the ones not acknowledged yet ("GetMessages") and
 * the acknowledge of one that was shown ("AckMessage"), after which the server no longer sends it.
 */
class MessagesInteractor(private val httpClient: HttpClient) {

    suspend fun getMessages(): List<PushMessage> {
        val body = httpClient.send("GetMessages", HttpRequest()).body ?: return emptyList()
        return JsonFactory.json.decodeFromString(ListSerializer(PushMessage.serializer()), body)
    }

    suspend fun acknowledge(id: Int) {
        httpClient.send("AckMessage", HttpRequest().apply { addParam("ID" to id) })
    }
}
