package offlinemaps

import preferences.ObserveSetting

/** Follows the setting whether map tiles come from the offline maps. */
class OfflineMapsObserver(localRepository: OfflineMapsPreferences, memoryRepository: OfflineMapsCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
