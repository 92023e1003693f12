package themebutton

import preferences.ObserveSetting

/** Follows the setting whether the map shows the day/night theme button. */
class AppThemeButtonObserver(localRepository: AppThemeButtonPreferences, memoryRepository: AppThemeButtonCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
