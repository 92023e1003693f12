package app.media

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
    fun create(preferencesStore: Yl.a_2<*>) = provide { LaunchButtonPreferences(preferencesStore.value<PreferencesStore>()) }
}

object MediaRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>) =
        provide { LaunchButtonObserver(localRepository.value()) }
}

object MediaHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>) =
        provide { EnableShowAppLaunchButton(localRepository.value()) }
}

object MediaStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>) =
        provide { DisableShowAppLaunchButton(localRepository.value()) }
}
