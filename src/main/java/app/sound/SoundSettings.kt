package app.sound

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * The sound of every notification type as they change: each type's stored sound is read into the
 * cache when the cache lacks it, then the cache is followed.
 */
class SoundSettings(
    private val localRepository: SoundNotificationPreferences,
    private val memoryRepository: SoundUriCache,
) {
    fun observe(): Flow<Map<NotificationType, Uri>> {
        val types = NotificationType.values().toList()
        val flows = types.map { type ->
            @Suppress("UNCHECKED_CAST")
            (memoryRepository.observeUri(type) as Flow<Uri?>).filterNotNull()
        }
        return combine(flows) { uris -> types.zip(uris).toMap() }
    }

    suspend fun load() {
        NotificationType.values()
            .filter { memoryRepository.getUri(it) == null }
            .forEach { memoryRepository.setUri(it, localRepository.loadSoundUri(it)) }
    }
}
