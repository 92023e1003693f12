/*
 * Each create call makes one store that keeps its own coroutine scope on the main thread, a state
 * flow that the screen renders, and a channel of one-off news. The store loads the card as soon as
 * it is built. Dispatch starts requests in the scope. Dispose cancels that scope and ends the
 * news.
 */
package advertising

import content.AdvertisingData
import json.JsonFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import tea.Async
import tea.Store

/**
 * Builds the advertising screen's store: it loads the driver's advertising card from the server
 * (GetUniversalAdvertising), loads it again on Retry, opens the card's target on Secondary, and on
 * Dismiss tells the server that the card is seen (DismissUniversalAdvertising) and closes the screen
 * through close; a refused dismiss shows the server's message in a dialog.
 */
class UniversalAdvertisingStoreFactory(private val httpClient: HttpClient, private val close: () -> Unit) {

    /**
     * Each call makes a new store, which sends its first request at once; nothing else ends that
     * store's work until dispose is called.
     */
    fun create(): Store = AdvertisingStore()

    private inner class AdvertisingStore : Store {
        // SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs
        // state writes at once when the caller is already on the main thread.
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        private val state = MutableStateFlow(UniversalAdvertisingState())
        // An unlimited buffer lets trySend keep news while no one collects; receiveAsFlow gives
        // each item to one collector only.
        private val commands = Channel<Any>(Channel.UNLIMITED)

        override val states: StateFlow<Any> = state
        override val news: Flow<Any> = commands.receiveAsFlow()

        init {
            load()
        }

        override fun dispatch(event: Any) {
            when (event) {
                UniversalAdvertisingIntent.Action.Retry -> load()
                // Secondary does nothing until a card is loaded. A target of exactly STORE opens
                // the store, and any other target opens the link.
                UniversalAdvertisingIntent.Action.Secondary -> state.value.content.data?.let {
                    commands.trySend(if (it.secondaryTarget == STORE) UniversalAdvertisingNews.OpenStore else UniversalAdvertisingNews.OpenLink)
                }
                UniversalAdvertisingIntent.Action.Dismiss -> scope.launch {
                    try {
                        // close runs only after the POST returns. Any exception skips close and
                        // shows its message instead, as empty text when the exception has none.
                        httpClient.send("DismissUniversalAdvertising", HttpRequest().apply { method = HttpMethod.POST })
                        close()
                    } catch (e: Exception) {
                        commands.trySend(UniversalAdvertisingNews.ShowDialog(UniversalAdvertisingNews.Dialog(e.message.orEmpty())))
                    }
                }
            }
        }

        override fun dispose() {
            scope.cancel()
            // Closing the channel ends the news flow for its collector after the buffered items
            // are delivered.
            commands.close()
        }

        private fun load() {
            // The previous card is kept while loading, so a Retry after a failure keeps showing
            // the last card, if any, and drops the old error.
            val content = state.value.content
            state.value = UniversalAdvertisingState(Async(content.data, isLoading = true))
            scope.launch {
                state.value = try {
                    // A missing body becomes an empty string, which fails to decode and lands in
                    // the catch as an error.
                    val body = httpClient.send("GetUniversalAdvertising", HttpRequest()).body.orEmpty()
                    UniversalAdvertisingState(Async(JsonFactory.json.decodeFromString(AdvertisingDto.serializer(), body).toData()))
                } catch (e: Exception) {
                    UniversalAdvertisingState(Async(content.data, error = e))
                }
            }
        }
    }

    /**
     * Maps the server's capitalised keys. Every field has no default, so a response missing any
     * key fails the decode.
     */
    @Serializable
    private class AdvertisingDto(
        @SerialName("ImageLink") val imageLink: String,
        @SerialName("Title") val title: String,
        @SerialName("Description") val description: String,
        @SerialName("SecondaryLabel") val secondaryLabel: String,
        @SerialName("SecondaryTarget") val secondaryTarget: String,
    ) {
        fun toData() = AdvertisingData(imageLink, title, description, secondaryLabel, secondaryTarget)
    }

    private companion object {
        const val STORE = "STORE"
    }
}
