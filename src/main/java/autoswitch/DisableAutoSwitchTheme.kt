package autoswitch

import autotheme.AutoSwitchThemeCache
import autotheme.AutoSwitchThemePreferences
import preferences.SetSetting

/** Turns off the setting whether the theme follows the time of day. */
class DisableAutoSwitchTheme(localRepository: AutoSwitchThemePreferences, memoryRepository: AutoSwitchThemeCache) : SetSetting(localRepository, memoryRepository, false)
