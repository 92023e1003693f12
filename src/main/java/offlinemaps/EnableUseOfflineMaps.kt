package offlinemaps

import preferences.SetSetting

/** Turns on the setting whether map tiles come from the offline maps. */
class EnableUseOfflineMaps(localRepository: OfflineMapsPreferences, memoryRepository: OfflineMapsCache) : SetSetting(localRepository, memoryRepository, true)
