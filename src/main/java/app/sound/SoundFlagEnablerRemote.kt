/*
 * Sets the voice flag to true in VoiceCommandsSettings and then in EnabledVoiceCache, so cached
 * reads match.
 */
package app.sound

class SoundFlagEnablerRemote(
    private val localRepository: VoiceCommandsSettings,
    private val memoryRepository: EnabledVoiceCache,
) {
    suspend fun enable() {
        localRepository.setEnabled(true)
        memoryRepository.setEnabledVoice(true)
    }
}
