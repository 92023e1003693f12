package traffic

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the app's theme under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class TrafficSourceFactory(preferencesStore: Provider<*>) : SettingFactory<theme.AppThemePreferences>({ theme.AppThemePreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = TrafficSourceFactory(preferencesStore)
    }
}

class TrafficModuleFactory(cacheStore: Provider<*>) : SettingFactory<theme.AppThemeCache>({ theme.AppThemeCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = TrafficModuleFactory(cacheStore)
    }
}

class TrafficRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.theme.GetAppTheme>({ app.theme.GetAppTheme(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = TrafficRepositoryFactory(source, module)
    }
}
