/*
 * Persists the new volume, then updates the memory store that VolumeObserver relays to its
 * collectors.
 */
package app.sound

class VolumeUpdater(
    private val localRepository: VolumePreferences,
    private val memoryRepository: SoundVolumeStore,
) {
    suspend fun updateVolume(volume: Float) {
        localRepository.setVolume(volume)
        memoryRepository.setVolume(volume)
    }
}
