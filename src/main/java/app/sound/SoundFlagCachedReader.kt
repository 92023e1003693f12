/*
 * Returns the vibrate flag from VibrateSettingCache, and on a miss loads it from
 * VibrationSettingsStore and caches it so that later reads skip storage.
 */
package app.sound

class SoundFlagCachedReader(
    private val localRepository: VibrationSettingsStore,
    private val memoryRepository: VibrateSettingCache,
) {
    suspend fun read(): Boolean {
        val cached = memoryRepository.get()
        if (cached != null) {
            return cached
        } else {
            val isEnabled = localRepository.enableVibrate()
            memoryRepository.setVibrateEnabled(isEnabled)
            return isEnabled
        }
    }
}
