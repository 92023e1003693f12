package voip

import preferences.SetSetting

/** Turns off the setting whether calls to clients go over the internet (VoIP). */
class DisableUseVoip(localRepository: VoipPreferences, memoryRepository: VoipCache) : SetSetting(localRepository, memoryRepository, false)
