/*
 * Four factories build the parts behind the app theme. Each create passes provide a block that
 * builds one part, pulling its dependencies from untyped javax.inject Providers through value. The
 * preferences part and the cache part each wrap a store. The observer and SetAppTheme both take
 * the local repository before the memory one.
 */
package app.analytics.settings

import javax.inject.Provider
import apptheme.SetAppTheme
import cache.CacheStore
import preferences.PreferencesStore
import preferences.provide
import preferences.value
import theme.AppThemeCache
import theme.AppThemeObserver
import theme.AppThemePreferences

// The providers of the app's theme, under the names MainPreferencesComponent wires them by.

object AnalyticsProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { AppThemePreferences(preferencesStore.value<PreferencesStore>()) }
}

object AnalyticsStore {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { AppThemeCache(cacheStore.value<CacheStore>()) }
}

object AnalyticsCollector {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { AppThemeObserver(localRepository.value(), memoryRepository.value()) }
}

object AnalyticsStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { SetAppTheme(localRepository.value(), memoryRepository.value()) }
}
