package theme

import javax.inject.Provider
import app.launch.CanShowAppLaunchButton
import launchbutton.LaunchButtonPreferences
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the launch button
// of the app is shown over other apps under these names (a stored setting without a cached copy).

class ThemeSourceFactory(preferencesStore: Provider<*>) : SettingFactory<LaunchButtonPreferences>({ LaunchButtonPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = ThemeSourceFactory(preferencesStore)
    }
}

class ThemeRepositoryFactory(source: Provider<*>) : SettingFactory<CanShowAppLaunchButton>({ CanShowAppLaunchButton(source.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>) = ThemeRepositoryFactory(source)
    }
}
