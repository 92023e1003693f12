package app.documents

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
    fun create(preferencesStore: Yl.a_2<*>) = provide { AutoSwitchThemePreferences(preferencesStore.value<PreferencesStore>()) }
}

object DocumentStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { AutoSwitchThemeCache(cacheStore.value<CacheStore>()) }
}

object DocumentRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { AutoSwitchThemeObserver(localRepository.value(), memoryRepository.value()) }
}

object DocumentHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { EnableAutoSwitchTheme(localRepository.value(), memoryRepository.value()) }
}

object DocumentStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { DisableAutoSwitchTheme(localRepository.value(), memoryRepository.value()) }
}
