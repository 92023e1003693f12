package app.themebutton

import preferences.ReadSetting
import themebutton.AppThemeButtonCache
import themebutton.AppThemeButtonPreferences

/** Reads the setting whether the map shows the day/night theme button. */
class CanShowAppThemeButton(localRepository: AppThemeButtonPreferences, memoryRepository: AppThemeButtonCache) : ReadSetting<Boolean>(localRepository, memoryRepository)
