package app.sound

/**
 * The audio stream notification sounds play on: the cached one, else the stored one (the ringtone
 * stream when none is stored), which is then cached.
 */
class SoundStreamSource(
    private val localRepository: AudioStreamPreference,
    private val memoryRepository: SoundStreamCache,
) {
    suspend fun read(): SoundStream {
        memoryRepository.get()?.let { return it }
        val stream = localRepository.loadStreamType() ?: SoundStream.factory.default
        memoryRepository.setSoundStream(stream)
        return stream
    }
}
