/*
 * Releases the sound controller, then for every notification type clears the stored sound URI and
 * caches whatever storage returns afterwards.
 */
package app.sound

class SoundPreloader(
    private val stopAllSounds: SoundController,
    private val localRepository: SoundNotificationPreferences,
    private val memoryRepository: SoundUriCache
) {
    suspend fun preloadAll() {
        stopAllSounds.release()
        // Types are handled one at a time in declaration order, and each finishes before the next
        // starts.
        NotificationType
            .entries
            .forEach { type ->
                cacheSound(type)
            }
    }

    private suspend fun cacheSound(type: NotificationType) {
        // Reset the saved sound, then cache the value read back from storage.
        localRepository.saveSoundUri(type, null)
        val uri = localRepository.loadSoundUri(type)
        memoryRepository.setUri(type, uri)
    }
}
