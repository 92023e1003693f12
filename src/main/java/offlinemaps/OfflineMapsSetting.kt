package offlinemaps

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether map tiles come from the offline maps ("use-offline-maps", false while none is stored). */
class OfflineMapsPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "use-offline-maps", false)

/** The cached copy of OfflineMapsPreferences. */
class OfflineMapsCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "use-offline-maps")
