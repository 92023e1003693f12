package keepscreenon

import preferences.SetSetting

/** Turns off the setting whether the screen stays on while the app is shown. */
class DisableKeepScreenOn(localRepository: KeepScreenOnPreferences, memoryRepository: KeepScreenOnCache) : SetSetting(localRepository, memoryRepository, false)
