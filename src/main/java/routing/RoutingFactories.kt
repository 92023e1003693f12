package routing

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the screen stays on under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class RoutingSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<keepscreenon.KeepScreenOnPreferences>({ keepscreenon.KeepScreenOnPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = RoutingSourceFactory(preferencesStore)
    }
}

class RoutingModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<keepscreenon.KeepScreenOnCache>({ keepscreenon.KeepScreenOnCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = RoutingModuleFactory(cacheStore)
    }
}

class RoutingRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.screen.IsKeepScreenOn>({ app.screen.IsKeepScreenOn(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = RoutingRepositoryFactory(source, module)
    }
}
