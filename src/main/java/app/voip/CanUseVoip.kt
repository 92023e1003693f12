package app.voip

import preferences.ReadSetting
import voip.VoipCache
import voip.VoipPreferences

/** Reads the setting whether calls to clients go over the internet (VoIP). */
class CanUseVoip(localRepository: VoipPreferences, memoryRepository: VoipCache) : ReadSetting<Boolean>(localRepository, memoryRepository) {
    /** Whether the driver lets the in-app call line run (SipCallController). */
    suspend fun isAllowed(): Boolean = read()
}
