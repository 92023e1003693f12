package keepscreenon

import preferences.SetSetting

/** Turns on the setting whether the screen stays on while the app is shown. */
class EnableKeepScreenOn(localRepository: KeepScreenOnPreferences, memoryRepository: KeepScreenOnCache) : SetSetting(localRepository, memoryRepository, true)
