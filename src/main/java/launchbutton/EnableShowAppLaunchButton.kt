package launchbutton

import preferences.SetSetting

/** Turns on the setting whether the launch button of the app is shown over other apps. */
class EnableShowAppLaunchButton(localRepository: LaunchButtonPreferences) : SetSetting(localRepository, null, true)
