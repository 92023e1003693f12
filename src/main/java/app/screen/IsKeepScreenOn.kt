package app.screen

import keepscreenon.KeepScreenOnCache
import keepscreenon.KeepScreenOnPreferences
import preferences.ReadSetting

/** Reads the setting whether the screen stays on while the app is shown. */
class IsKeepScreenOn(localRepository: KeepScreenOnPreferences, memoryRepository: KeepScreenOnCache) : ReadSetting<Boolean>(localRepository, memoryRepository) {
    suspend operator fun invoke(): Boolean = read()
}
