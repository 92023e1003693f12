/*
 * Five objects, each with a create that wraps one construction in provide. The first two build the
 * preference-backed and cache-backed button stores from the preferences and cache stores'
 * providers. The other three take those two stores' providers, local first, and build the
 * observer, show and hide actions from them. value reads each provider's object as the type the
 * constructor expects.
 */
package app.timer

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.provide
import preferences.value
import themebutton.AppThemeButtonCache
import themebutton.AppThemeButtonObserver
import themebutton.AppThemeButtonPreferences
import themebutton.HideAppThemeButton
import themebutton.ShowAppThemeButton

// The providers of the setting whether the map shows the day/night theme button, under the names MainPreferencesComponent wires them by.

object TimerRepository {
    /**
     * JvmStatic lets Java callers write TimerRepository.create(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { AppThemeButtonPreferences(preferencesStore.value<PreferencesStore>()) }
}

object TimerStore {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { AppThemeButtonCache(cacheStore.value<CacheStore>()) }
}

object TimerFlow {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { AppThemeButtonObserver(localRepository.value(), memoryRepository.value()) }
}

object TimerStateFlow {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { ShowAppThemeButton(localRepository.value(), memoryRepository.value()) }
}

object TimerFlowStore {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { HideAppThemeButton(localRepository.value(), memoryRepository.value()) }
}
