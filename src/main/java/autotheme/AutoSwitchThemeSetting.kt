package autotheme

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether the theme follows the time of day ("auto-switch-theme", false while none is stored). */
class AutoSwitchThemePreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "auto-switch-theme", false)

/** The cached copy of AutoSwitchThemePreferences. */
class AutoSwitchThemeCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "auto-switch-theme")
