package app.permissions

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class NotificationChannels(val configurationApk: Any, val deviceInfo: Any) {
    companion object {
        @JvmStatic
        fun create(configurationApk: Provider<*>, deviceInfo: Provider<*>) = provide { NotificationChannels(configurationApk.get(), deviceInfo.get()) }
    }
}

class ExternalProvider()

object ExternalProviderFactory {
    @JvmStatic
    fun create() = provide { ExternalProvider() }
}
