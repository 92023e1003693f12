package routing

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the screen stays on under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class RoutingSourceFactory(preferencesStore: Provider<*>) : SettingFactory<keepscreenon.KeepScreenOnPreferences>({ keepscreenon.KeepScreenOnPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = RoutingSourceFactory(preferencesStore)
    }
}

class RoutingModuleFactory(cacheStore: Provider<*>) : SettingFactory<keepscreenon.KeepScreenOnCache>({ keepscreenon.KeepScreenOnCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = RoutingModuleFactory(cacheStore)
    }
}

class RoutingRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.screen.IsKeepScreenOn>({ app.screen.IsKeepScreenOn(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = RoutingRepositoryFactory(source, module)
    }
}
