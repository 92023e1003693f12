/*
 * Turns the vibrate flag on in VibrationSettingsStore and then in VibrateSettingCache, so cached
 * readers see true.
 */
package app.sound

class SoundFlagEnabler(
    private val localRepository: VibrationSettingsStore,
    private val memoryRepository: VibrateSettingCache,
) {
    suspend fun enable() {
        localRepository.setVibrate(true)
        memoryRepository.setVibrateEnabled(true)
    }
}
