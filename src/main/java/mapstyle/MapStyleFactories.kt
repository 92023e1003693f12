package mapstyle

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the theme follows the time of day under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class MapStyleSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<autotheme.AutoSwitchThemePreferences>({ autotheme.AutoSwitchThemePreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = MapStyleSourceFactory(preferencesStore)
    }
}

class MapStyleModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<autotheme.AutoSwitchThemeCache>({ autotheme.AutoSwitchThemeCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = MapStyleModuleFactory(cacheStore)
    }
}

class MapStyleRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.autotheme.CanAutoSwitchTheme>({ app.autotheme.CanAutoSwitchTheme(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = MapStyleRepositoryFactory(source, module)
    }
}
