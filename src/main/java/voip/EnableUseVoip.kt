package voip

import preferences.SetSetting

/** Turns on the setting whether calls to clients go over the internet (VoIP). */
class EnableUseVoip(localRepository: VoipPreferences, memoryRepository: VoipCache) : SetSetting(localRepository, memoryRepository, true)
