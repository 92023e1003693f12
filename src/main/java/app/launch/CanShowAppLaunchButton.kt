package app.launch

import launchbutton.LaunchButtonPreferences
import preferences.ReadSetting

/** Reads the setting whether the launch button of the app is shown over other apps. */
class CanShowAppLaunchButton(localRepository: LaunchButtonPreferences) : ReadSetting<Boolean>(localRepository, null)
