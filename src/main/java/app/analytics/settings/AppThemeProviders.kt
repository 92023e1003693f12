package app.analytics.settings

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
    fun create(preferencesStore: Yl.a_2<*>) = provide { AppThemePreferences(preferencesStore.value<PreferencesStore>()) }
}

object AnalyticsStore {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { AppThemeCache(cacheStore.value<CacheStore>()) }
}

object AnalyticsCollector {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { AppThemeObserver(localRepository.value(), memoryRepository.value()) }
}

object AnalyticsStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { SetAppTheme(localRepository.value(), memoryRepository.value()) }
}
