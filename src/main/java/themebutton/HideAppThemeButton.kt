package themebutton

import preferences.SetSetting

/** Turns off the setting whether the map shows the day/night theme button. */
class HideAppThemeButton(localRepository: AppThemeButtonPreferences, memoryRepository: AppThemeButtonCache) : SetSetting(localRepository, memoryRepository, false)
