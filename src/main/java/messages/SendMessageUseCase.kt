package messages

import com.priravik.models.Position
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.HttpClient
import network.HttpMethod
import network.HttpRequest

/**
 * Sends a chat message to a dialog through the server (SEND_CALL): the dialog ("-42" is order 42's
 * chat with its client), the text, the message it answers (if any), where the driver is, and
 * whether the app wrote it by itself.
 */
class SendMessageUseCase(private val httpClient: HttpClient) {

    suspend fun send(dialogId: String, text: String, replyTo: String?, position: Position, isAutomatic: Boolean) {
        httpClient.send(SEND_CALL, HttpRequest().apply {
            method = HttpMethod.POST
            body = buildJsonObject {
                put("DialogId", dialogId)
                put("Text", text)
                put("ReplyTo", replyTo)
                put("Latitude", position.latitude)
                put("Longitude", position.longitude)
                put("IsAutomatic", isAutomatic)
            }.toString()
        })
    }

    companion object {
        const val SEND_CALL = "SendMessage"
    }
}
