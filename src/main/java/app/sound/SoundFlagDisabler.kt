/*
 * Turns the vibrate flag off in VibrationSettingsStore and then in VibrateSettingCache, so cached
 * readers see false.
 */
package app.sound

class SoundFlagDisabler(
    private val localRepository: VibrationSettingsStore,
    private val memoryRepository: VibrateSettingCache,
) {
    suspend fun disable() {
        localRepository.setVibrate(false)
        memoryRepository.setVibrateEnabled(false)
    }
}
