package app.install

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class InstallSource(val configurationApk: Any)

object InstallSourceProvider {
    @JvmStatic
    fun create(configurationApk: Provider<*>) = provide { InstallSource(configurationApk.get()) }
}

class InstallSourceResolver(val resolver: Any, val getInstallSource: Any, val installSource: Any) {
    companion object {
        @JvmStatic
        fun create(resolver: Provider<*>, getInstallSource: Provider<*>, installSource: Provider<*>) = provide { InstallSourceResolver(resolver.get(), getInstallSource.get(), installSource.get()) }
    }
}
