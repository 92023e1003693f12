package mapstyle

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the theme follows the time of day under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class MapStyleSourceFactory(preferencesStore: Provider<*>) : SettingFactory<autotheme.AutoSwitchThemePreferences>({ autotheme.AutoSwitchThemePreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = MapStyleSourceFactory(preferencesStore)
    }
}

class MapStyleModuleFactory(cacheStore: Provider<*>) : SettingFactory<autotheme.AutoSwitchThemeCache>({ autotheme.AutoSwitchThemeCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = MapStyleModuleFactory(cacheStore)
    }
}

class MapStyleRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.autotheme.CanAutoSwitchTheme>({ app.autotheme.CanAutoSwitchTheme(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = MapStyleRepositoryFactory(source, module)
    }
}
