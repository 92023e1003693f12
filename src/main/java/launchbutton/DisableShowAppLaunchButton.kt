package launchbutton

import preferences.SetSetting

/** Turns off the setting whether the launch button of the app is shown over other apps. */
class DisableShowAppLaunchButton(localRepository: LaunchButtonPreferences) : SetSetting(localRepository, null, false)
