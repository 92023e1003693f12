/*
 * Returns the voice flag from EnabledVoiceCache, and on a miss reads
 * VoiceCommandsSettings.isEnabled and caches the result for later calls.
 */
package app.sound

class SoundFlagReader(
    private val localRepository: VoiceCommandsSettings,
    private val memoryRepository: EnabledVoiceCache,
) {
    suspend fun read(): Boolean {
        val cached = memoryRepository.get()
        if (cached != null) {
            return cached
        } else {
            val isEnabled = localRepository.isEnabled()
            memoryRepository.setEnabledVoice(isEnabled)
            return isEnabled
        }
    }
}
