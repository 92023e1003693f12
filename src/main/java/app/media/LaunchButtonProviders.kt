package app.media

import javax.inject.Provider
import launchbutton.DisableShowAppLaunchButton
import launchbutton.EnableShowAppLaunchButton
import launchbutton.LaunchButtonObserver
import launchbutton.LaunchButtonPreferences
import preferences.PreferencesStore
import preferences.provide
import preferences.value

// The providers of the setting whether the launch button of the app is shown over other apps, under the names MainPreferencesComponent wires them by.

object MediaClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { LaunchButtonPreferences(preferencesStore.value<PreferencesStore>()) }
}

object MediaRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>) =
        provide { LaunchButtonObserver(localRepository.value()) }
}

object MediaHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>) =
        provide { EnableShowAppLaunchButton(localRepository.value()) }
}

object MediaStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>) =
        provide { DisableShowAppLaunchButton(localRepository.value()) }
}
