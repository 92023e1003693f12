package app.offline

import offlinemaps.OfflineMapsCache
import offlinemaps.OfflineMapsPreferences
import preferences.ReadSetting

/** Reads the setting whether map tiles come from the offline maps. */
class CanUseOfflineMaps(localRepository: OfflineMapsPreferences, memoryRepository: OfflineMapsCache) : ReadSetting<Boolean>(localRepository, memoryRepository)
