package autotheme

import preferences.ObserveSetting

/** Follows the setting whether the theme follows the time of day. */
class AutoSwitchThemeObserver(localRepository: AutoSwitchThemePreferences, memoryRepository: AutoSwitchThemeCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
