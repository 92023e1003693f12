package app.chat.client

import json.JsonFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpClient
import network.HttpRequest

/**
 * The chat's calls to the dispatch server: where the driver who raised a panic alarm is now
 * (GetPanicPosition, by the alarm's id).
 */
class ChatClient(private val httpClient: HttpClient) {

    suspend fun panicPosition(panicId: String): PanicPosition {
        val response = httpClient.send(PANIC_POSITION_CALL, HttpRequest().apply { addParam("ID" to panicId) })
        return JsonFactory.json.decodeFromString(PanicPosition.serializer(), response.body.orEmpty())
    }

    companion object {
        const val PANIC_POSITION_CALL = "GetPanicPosition"
    }
}

/** A panic alarm as the server reports it: who raised it, where they are, when they were last seen there. */
@Serializable
data class PanicPosition(
    @SerialName("Id") val id: String,
    @SerialName("Callsign") val callsign: String,
    @SerialName("Latitude") val latitude: Double,
    @SerialName("Longitude") val longitude: Double,
    @SerialName("Time") val time: Long,
    @SerialName("IsActive") val isActive: Boolean,
)
