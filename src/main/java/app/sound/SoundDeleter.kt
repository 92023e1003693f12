/*
 * Writes the given sound stream to persistent preferences first, then to the in-memory cache.
 */
package app.sound

class SoundDeleter(
    private val localRepository: AudioStreamPreference,
    private val memoryRepository: SoundStreamCache
) {
    suspend fun deleteSound(stream: SoundStream) {
        localRepository.saveStreamType(stream)
        memoryRepository.setSoundStream(stream)
    }
}
