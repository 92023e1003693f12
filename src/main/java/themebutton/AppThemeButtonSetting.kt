package themebutton

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether the map shows the day/night theme button ("show-app-theme-button", false while none is stored). */
class AppThemeButtonPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "show-app-theme-button", false)

/** The cached copy of AppThemeButtonPreferences. */
class AppThemeButtonCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "show-app-theme-button")
