package keepscreenon

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether the screen stays on while the app is shown ("keep-screen-on", false while none is stored). */
class KeepScreenOnPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "keep-screen-on", false)

/** The cached copy of KeepScreenOnPreferences. */
class KeepScreenOnCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "keep-screen-on")
