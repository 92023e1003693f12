package app.sound

/**
 * The volume notification sounds play at (0..1): the cached one, else the stored one, which is then
 * cached.
 */
open class GetSoundVolume(
    private val localRepository: VolumePreferences,
    private val memoryRepository: SoundVolumeStore,
) {
    suspend fun read(): Float {
        memoryRepository.get()?.let { return it }
        val volume = localRepository.getVolume()
        memoryRepository.setVolume(volume)
        return volume
    }
}

/** GetSoundVolume under the name SoundPlayback and VoiceAvailability take it by. */
open class SoundVolumeSource(
    localRepository: VolumePreferences,
    memoryRepository: SoundVolumeStore,
) : GetSoundVolume(localRepository, memoryRepository)

/** GetSoundVolume under the name SoundVolumeProvider builds it by. */
class SoundVolume(
    localRepository: VolumePreferences,
    memoryRepository: SoundVolumeStore,
) : SoundVolumeSource(localRepository, memoryRepository)
