/*
 * Sets the voice flag to false in VoiceCommandsSettings and then in EnabledVoiceCache, so cached
 * reads match.
 */
package app.sound

class SoundFlagDisablerRemote(
    private val localRepository: VoiceCommandsSettings,
    private val memoryRepository: EnabledVoiceCache,
) {
    suspend fun disable() {
        localRepository.setEnabled(false)
        memoryRepository.setEnabledVoice(false)
    }
}
