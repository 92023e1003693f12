package app.wiring

import json.JsonFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import network.HttpClient
import network.HttpRequest
import timber.log.Timber

/**
 * The driver's chats on the dispatch server: the channels ("GetChannels": the dialog of the order the
 * driver is on, "-" + the order's id, and the others that the server keeps), each with the count of
 * messages that the driver has not read, and a dialog's messages ("GetChatMessages"), which the server
 * then counts as read. channels() asks again every REFRESH_MILLIS, and at once after refresh().
 */
class ChannelsInteractor(private val httpClient: HttpClient) {

    private val changes = MutableStateFlow(0)

    /** The channels as the server last gave them; a failed call is logged and asked again later. */
    fun channels(): Flow<List<ChatChannel>> = flow {
        while (true) {
            val seen = changes.value
            val channels = try {
                val body = httpClient.send("GetChannels", HttpRequest()).body.orEmpty()
                JsonFactory.json.decodeFromString(ListSerializer(ChatChannel.serializer()), body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
            if (channels != null) emit(channels)
            withTimeoutOrNull(REFRESH_MILLIS) { changes.first { it != seen } }
        }
    }

    suspend fun messages(dialogId: String): List<ChatMessage> {
        val body = httpClient.send("GetChatMessages", HttpRequest().apply { addParam("DialogId" to dialogId) }).body.orEmpty()
        return JsonFactory.json.decodeFromString(ListSerializer(ChatMessage.serializer()), body)
    }

    /** Has every channels() flow ask now: the driver has read or written in a dialog. */
    fun refresh() {
        changes.update { it + 1 }
    }

    companion object {
        const val REFRESH_MILLIS = 15_000L
    }
}

/** A chat channel of the driver: its dialog's id, its title and the count of its unread messages. */
@Serializable
data class ChatChannel(
    @SerialName("Id") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("Count") val count: Int,
)

/** A message of a dialog: the driver's own (isMine) or the other side's, with its time (seconds). */
@Serializable
data class ChatMessage(
    @SerialName("Id") val id: Long,
    @SerialName("Text") val text: String,
    @SerialName("IsMine") val isMine: Boolean,
    @SerialName("Time") val time: Long,
)
