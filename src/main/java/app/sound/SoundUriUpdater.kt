/*
 * Saves a notification type's sound URI to preferences, then mirrors the same URI into the
 * in-memory cache.
 */
package app.sound

import android.net.Uri

class SoundUriUpdater(
    private val localRepository: SoundNotificationPreferences,
    private val memoryRepository: SoundUriCache
) {
    suspend fun updateSoundUri(
        type: NotificationType,
        uri: Uri
    ) {
        localRepository.saveSoundUri(type, uri)
        memoryRepository.setUri(type, uri)
    }
}
