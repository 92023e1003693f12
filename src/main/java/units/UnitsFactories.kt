package units

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether map tiles come from the offline maps under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class UnitsSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<offlinemaps.OfflineMapsPreferences>({ offlinemaps.OfflineMapsPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = UnitsSourceFactory(preferencesStore)
    }
}

class UnitsModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<offlinemaps.OfflineMapsCache>({ offlinemaps.OfflineMapsCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = UnitsModuleFactory(cacheStore)
    }
}

class UnitsRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.offline.CanUseOfflineMaps>({ app.offline.CanUseOfflineMaps(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = UnitsRepositoryFactory(source, module)
    }
}
