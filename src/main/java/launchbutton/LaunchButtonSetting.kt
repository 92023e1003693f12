package launchbutton

import preferences.BooleanPreferences
import preferences.PreferencesStore

/** The stored setting whether the launch button of the app is shown over other apps ("show-app-launch-button", false while none is stored). */
class LaunchButtonPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "show-app-launch-button", false)
