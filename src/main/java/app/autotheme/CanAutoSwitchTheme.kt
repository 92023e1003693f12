package app.autotheme

import autotheme.AutoSwitchThemeCache
import autotheme.AutoSwitchThemePreferences
import preferences.ReadSetting

/** Reads the setting whether the theme follows the time of day. */
class CanAutoSwitchTheme(localRepository: AutoSwitchThemePreferences, memoryRepository: AutoSwitchThemeCache) : ReadSetting<Boolean>(localRepository, memoryRepository)
