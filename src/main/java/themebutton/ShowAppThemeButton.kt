package themebutton

import preferences.SetSetting

/** Turns on the setting whether the map shows the day/night theme button. */
class ShowAppThemeButton(localRepository: AppThemeButtonPreferences, memoryRepository: AppThemeButtonCache) : SetSetting(localRepository, memoryRepository, true)
