package voip

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether calls to clients go over the internet (VoIP) ("use-voip", true while none is stored). */
class VoipPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "use-voip", true)

/** The cached copy of VoipPreferences. */
class VoipCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "use-voip")
