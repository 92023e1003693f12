/*
 * Streams the volume as a float, loading the stored volume into the memory store when it holds
 * none, then emitting the store's changes.
 */
package app.sound

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class VolumeObserver(
    private val localRepository: VolumePreferences,
    private val memoryRepository: SoundVolumeStore
) {
    fun observeVolume(): Flow<Float> = flow {
        if (memoryRepository.get() == null) {
            val value = localRepository.getVolume()
            // Seeding before emitAll means the store already holds the stored volume when
            // collection of it begins.
            memoryRepository.setVolume(value)
        }

        emitAll(
            memoryRepository
                .observe()
                .distinctUntilChanged()
        )
    }
}
