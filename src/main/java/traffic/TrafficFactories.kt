package traffic

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the app's theme under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class TrafficSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<theme.AppThemePreferences>({ theme.AppThemePreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = TrafficSourceFactory(preferencesStore)
    }
}

class TrafficModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<theme.AppThemeCache>({ theme.AppThemeCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = TrafficModuleFactory(cacheStore)
    }
}

class TrafficRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.theme.GetAppTheme>({ app.theme.GetAppTheme(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = TrafficRepositoryFactory(source, module)
    }
}
