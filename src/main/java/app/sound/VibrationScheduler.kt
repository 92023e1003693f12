/*
 * Vibrates once, and only when the cached sound flag allows it, with a shorter pulse while the
 * calling flag is enabled.
 */
package app.sound

import app.vibration.Vibrator
import java.util.concurrent.TimeUnit

class VibrationScheduler(
    private val isCalling: FlagStateHolder,
    private val canVibrate: SoundFlagCachedReader,
    private val vibrator: Vibrator
) {
    suspend fun scheduleVibration() {
        if (!canVibrate.read()) {
            return
        }
        // For example, calling enabled gives 150 ms; otherwise it is 500 ms.
        val duration = if (isCalling.isEnabled()) 150L else 500L
        vibrator.vibrate(
            duration,
            TimeUnit.MILLISECONDS
        )
    }
}
