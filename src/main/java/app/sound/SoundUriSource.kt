package app.sound

import android.net.Uri

/**
 * The sound chosen for a notification type: the cached one, else the stored one (or the type's
 * default sound), which is then cached.
 */
open class SoundUriSource(
    private val localRepository: SoundNotificationPreferences,
    private val memoryRepository: SoundUriCache,
) {
    suspend fun read(type: NotificationType): Uri {
        memoryRepository.getUri(type)?.let { return it }
        val uri = localRepository.loadSoundUri(type)
        memoryRepository.setUri(type, uri)
        return uri
    }
}

/** SoundUriSource under the name RepositoryPairProvider and SoundStateProvider build it by. */
class ZoneItemsMemory(
    localRepository: SoundNotificationPreferences,
    memoryRepository: SoundUriCache,
) : SoundUriSource(localRepository, memoryRepository)
