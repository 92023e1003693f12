package com.quararo.chat_list.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.DriverApplication
import app.ui.base.BaseViewModel
import app.wiring.ChannelsInteractor
import app.wiring.ChatMessage
import com.priravik.models.Position
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import messages.SendMessageUseCase

/**
 * One chat dialog (dialogId): its messages, asked again every REFRESH_MILLIS and at once after the
 * driver's own is sent, and the driver's new message (SendMessageUseCase, from where the driver is);
 * an empty message is not sent. A change in the messages has the channels' unread counts asked anew.
 */
class ChatViewModel(
    private val channels: ChannelsInteractor,
    private val sendMessage: SendMessageUseCase,
) : BaseViewModel() {

    private var dialogId: String? = null

    private val messagesMutable = MutableLiveData<List<ChatMessage>>()
    val messages: LiveData<List<ChatMessage>> = messagesMutable

    /** One event per message sent: the screen clears its field. */
    val sent = MutableEventSource<Unit>()

    /** Starts following the dialog; later calls (the screen made again) change nothing. */
    fun start(dialogId: String) {
        if (this.dialogId != null) return
        this.dialogId = dialogId
        launch {
            while (true) {
                try {
                    load(dialogId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
                delay(REFRESH_MILLIS)
            }
        }
    }

    fun send(text: String) {
        val dialogId = dialogId ?: return
        if (text.isBlank()) return
        launch {
            val location = DriverApplication.lastLocation
            sendMessage.send(dialogId, text.trim(), null, Position(location?.latitude ?: 0.0, location?.longitude ?: 0.0), false)
            sent.emit(Unit)
            load(dialogId)
        }
    }

    private suspend fun load(dialogId: String) {
        val messages = channels.messages(dialogId)
        if (messages != messagesMutable.value) {
            messagesMutable.value = messages
            channels.refresh()
        }
    }

    /** Makes the screen's view model over the app graph's chats and the message sender. */
    class Factory(private val channels: ChannelsInteractor, private val sendMessage: SendMessageUseCase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(channels, sendMessage) as T
    }

    companion object {
        const val REFRESH_MILLIS = 5_000L
    }
}
