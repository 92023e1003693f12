package lanes

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the order list shows compact rows under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class LanesSourceFactory(preferencesStore: Provider<*>) : SettingFactory<orders.OrdersCompactPreferences>({ orders.OrdersCompactPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = LanesSourceFactory(preferencesStore)
    }
}

class LanesModuleFactory(cacheStore: Provider<*>) : SettingFactory<orders.OrdersCompactCache>({ orders.OrdersCompactCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = LanesModuleFactory(cacheStore)
    }
}

class LanesRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.orders.CanShowOrdersCompact>({ app.orders.CanShowOrdersCompact(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = LanesRepositoryFactory(source, module)
    }
}
