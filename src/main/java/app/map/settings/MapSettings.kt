package app.map.settings

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

// The use cases of the map's zoom-buttons setting over its stored value (ZoomControlsPreferences)
// and its cached copy (ZoomControlsCache).

/** Reads whether the map shows its zoom buttons: the cached value, else the stored one. */
class MapSettings(
    private val localRepository: ZoomControlsPreferences,
    private val memoryRepository: ZoomControlsCache,
) {
    suspend fun read(): Boolean {
        memoryRepository.get()?.let { return it }
        return localRepository.zoomControls().also { memoryRepository.setZoomControls(it) }
    }
}

/** Shows the map's zoom buttons. */
class MapSettingsHolder(
    private val localRepository: ZoomControlsPreferences,
    private val memoryRepository: ZoomControlsCache,
) {
    suspend operator fun invoke() {
        localRepository.zoomControls(true)
        memoryRepository.setZoomControls(true)
    }
}

/** Hides the map's zoom buttons. */
class MapSettingsState(
    private val localRepository: ZoomControlsPreferences,
    private val memoryRepository: ZoomControlsCache,
) {
    suspend operator fun invoke() {
        localRepository.zoomControls(false)
        memoryRepository.setZoomControls(false)
    }
}

/** Follows whether the map shows its zoom buttons. */
class MapSettingsSnapshot(
    private val localRepository: ZoomControlsPreferences,
    private val memoryRepository: ZoomControlsCache,
) {
    fun observe(): Flow<Boolean> = flow {
        if (memoryRepository.get() == null) {
            memoryRepository.setZoomControls(localRepository.zoomControls())
        }
        @Suppress("UNCHECKED_CAST")
        emitAll((memoryRepository.observe() as Flow<Boolean?>).filterNotNull().distinctUntilChanged())
    }
}

// ZoomControlsPreferences is written in Java in the compiled form of suspend functions.
private suspend fun ZoomControlsPreferences.zoomControls(): Boolean =
    suspendCoroutineUninterceptedOrReturn { getZoomControls(it) }

private suspend fun ZoomControlsPreferences.zoomControls(enabled: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setZoomControls(enabled, it) }
}
