package offlinemaps

import preferences.SetSetting

/** Turns off the setting whether map tiles come from the offline maps. */
class DisableUseOfflineMaps(localRepository: OfflineMapsPreferences, memoryRepository: OfflineMapsCache) : SetSetting(localRepository, memoryRepository, false)
