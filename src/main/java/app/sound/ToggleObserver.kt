/*
 * Streams the vibration setting: a collector that finds the cache empty loads the stored value
 * into it, and then the cache's updates are relayed.
 */
package app.sound

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ToggleObserver(
    private val localRepository: VibrationSettingsStore,
    private val memoryRepository: VibrateSettingCache
) {
    fun observeEnabled(): Flow<Boolean> = flow {
        if (memoryRepository.get() == null) {
            val value = localRepository.enableVibrate()
            memoryRepository.setVibrateEnabled(value)
        }

        // Because of distinctUntilChanged, setting true twice in a row gives collectors one
        // emission.
        emitAll(
            memoryRepository
                .observe()
                .distinctUntilChanged()
        )
    }
}
