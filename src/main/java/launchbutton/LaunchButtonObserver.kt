package launchbutton

import preferences.ObserveSetting

/** Follows the setting whether the launch button of the app is shown over other apps. */
class LaunchButtonObserver(localRepository: LaunchButtonPreferences) : ObserveSetting<Boolean>(localRepository, null)
