package autoswitch

import autotheme.AutoSwitchThemeCache
import autotheme.AutoSwitchThemePreferences
import preferences.SetSetting

/** Turns on the setting whether the theme follows the time of day. */
class EnableAutoSwitchTheme(localRepository: AutoSwitchThemePreferences, memoryRepository: AutoSwitchThemeCache) : SetSetting(localRepository, memoryRepository, true)
