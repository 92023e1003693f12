package units

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether map tiles come from the offline maps under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class UnitsSourceFactory(preferencesStore: Provider<*>) : SettingFactory<offlinemaps.OfflineMapsPreferences>({ offlinemaps.OfflineMapsPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = UnitsSourceFactory(preferencesStore)
    }
}

class UnitsModuleFactory(cacheStore: Provider<*>) : SettingFactory<offlinemaps.OfflineMapsCache>({ offlinemaps.OfflineMapsCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = UnitsModuleFactory(cacheStore)
    }
}

class UnitsRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.offline.CanUseOfflineMaps>({ app.offline.CanUseOfflineMaps(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = UnitsRepositoryFactory(source, module)
    }
}
