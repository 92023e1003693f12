package reversedbuttons

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether dialogs show their buttons in reversed order ("reversed-buttons-dialog", false while none is stored). */
class ReversedButtonsPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "reversed-buttons-dialog", false)

/** The cached copy of ReversedButtonsPreferences. */
class ReversedButtonsCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "reversed-buttons-dialog")
