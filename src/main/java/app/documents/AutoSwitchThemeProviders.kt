/*
 * Five factories that Java calls statically, through JvmStatic, each wrapping one piece of the
 * auto theme setting in provide. Two build the preferences and the cache from the raw store
 * providers. The other three build the observer, enable and disable use cases from the providers
 * of those two, local first and memory second.
 */
package app.documents

import javax.inject.Provider
import autoswitch.DisableAutoSwitchTheme
import autoswitch.EnableAutoSwitchTheme
import autotheme.AutoSwitchThemeCache
import autotheme.AutoSwitchThemeObserver
import autotheme.AutoSwitchThemePreferences
import cache.CacheStore
import preferences.PreferencesStore
import preferences.provide
import preferences.value

// The providers of the setting whether the theme follows the time of day, under the names MainPreferencesComponent wires them by.

object DocumentClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { AutoSwitchThemePreferences(preferencesStore.value<PreferencesStore>()) }
}

object DocumentStoreProvider {
    /**
     * The target type of value is named for the two store providers, while the three factories
     * below leave it to be inferred from each constructor's parameters.
     */
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { AutoSwitchThemeCache(cacheStore.value<CacheStore>()) }
}

object DocumentRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { AutoSwitchThemeObserver(localRepository.value(), memoryRepository.value()) }
}

object DocumentHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { EnableAutoSwitchTheme(localRepository.value(), memoryRepository.value()) }
}

object DocumentStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { DisableAutoSwitchTheme(localRepository.value(), memoryRepository.value()) }
}
