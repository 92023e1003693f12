package screen

import keepscreenon.KeepScreenOnCache
import keepscreenon.KeepScreenOnPreferences
import preferences.ObserveSetting

/** Follows the setting whether the screen stays on while the app is shown. */
class ScreenOnObserver(localRepository: KeepScreenOnPreferences, memoryRepository: KeepScreenOnCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
