package voip

import preferences.ObserveSetting

/** Follows the setting whether calls to clients go over the internet (VoIP). */
class VoipObserver(localRepository: VoipPreferences, memoryRepository: VoipCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
