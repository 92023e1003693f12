package app.sound

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import playback.SoundPlayerDriver

/**
 * Plays a notification type's sound as the settings say: the chosen sound, on the chosen stream, at
 * the chosen volume, with a vibration pulse when vibration is on. During a call the sound stays
 * silent and only the (shorter) pulse is given.
 */
class SoundPlayback(
    private val isCalling: FlagStateHolder,
    private val getSoundUri: SoundUriSource,
    private val getSoundStream: SoundStreamSource,
    private val getSoundVolume: SoundVolumeSource,
    private val tryStartVibrate: VibrationScheduler,
    private val soundPlayer: SoundPlayerDriver,
) {
    suspend fun play(type: NotificationType, loop: Boolean = false) {
        if (!isCalling.isEnabled()) {
            soundPlayer.play(type, getSoundUri.read(type), getSoundStream.read(), getSoundVolume.read(), loop)
        }
        tryStartVibrate.scheduleVibration()
    }

    fun launch(scope: CoroutineScope, type: NotificationType, loop: Boolean): Job =
        scope.launch { play(type, loop) }

    fun stop(type: NotificationType) = soundPlayer.stop(type)
}
