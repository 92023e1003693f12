package sounds

import android.net.Uri
import app.sound.NotificationType
import app.sound.SoundNotificationPreferences
import app.sound.SoundUriCache
import app.sound.SoundUriSource

/** The sound chosen for a notification type (SoundUriSource), as PushNotifier asks for it. */
class GetSoundUri(
    localRepository: SoundNotificationPreferences,
    memoryRepository: SoundUriCache,
) : SoundUriSource(localRepository, memoryRepository) {
    suspend operator fun invoke(type: NotificationType): Uri = read(type)
}
