package com.quararo.chat_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.client.ChatClient
import app.chat.client.PanicPosition
import app.chat.repository.ChatRepository
import app.map.MapZoomLogger
import app.map.NavigationEventLogger
import app.map.settings.MapSettingsSnapshot
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Provider

/**
 * The panic position screen: where the driver who raised alarm panicId is. The last known position
 * shows at once; the server is asked again every REFRESH_MILLIS while the alarm is active.
 */
class PanicPositionViewModel(
    private val chatRepository: ChatRepository,
    private val chatClient: ChatClient,
    mapSettings: MapSettingsSnapshot,
    private val navigationEventLogger: NavigationEventLogger,
    private val mapZoomLogger: MapZoomLogger,
) : BaseViewModel() {

    private val panicId = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val position: Flow<PanicPosition> = panicId.filterNotNull().flatMapLatest { chatRepository.position(it) }

    /** Whether the map shows its zoom buttons (the map settings' switch). */
    val zoomControls: Flow<Boolean> = mapSettings.observe()

    /** Starts following the alarm; later calls (the screen made again) change nothing. */
    fun start(panicId: String) {
        if (this.panicId.value != null) return
        this.panicId.value = panicId
        launch {
            do {
                val active = try {
                    val position = chatClient.panicPosition(panicId)
                    chatRepository.save(position)
                    position.isActive
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The error is shown and the next refresh tries again.
                    onError(e)
                    true
                }
                if (active) delay(REFRESH_MILLIS)
            } while (active)
        }
    }

    fun onZoomChanged(zoom: Double) = mapZoomLogger.logZoomChange(zoom)

    fun onRouteOpened() = navigationEventLogger.trackNavigationItem1()

    /** Makes the screen's view model through the component's provider. */
    class Factory(private val viewModels: Provider<PanicPositionViewModel>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.get() as T
    }

    companion object {
        const val REFRESH_MILLIS = 30_000L
    }
}
