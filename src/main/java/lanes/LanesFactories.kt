package lanes

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the order list shows compact rows under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class LanesSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<orders.OrdersCompactPreferences>({ orders.OrdersCompactPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = LanesSourceFactory(preferencesStore)
    }
}

class LanesModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<orders.OrdersCompactCache>({ orders.OrdersCompactCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = LanesModuleFactory(cacheStore)
    }
}

class LanesRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.orders.CanShowOrdersCompact>({ app.orders.CanShowOrdersCompact(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = LanesRepositoryFactory(source, module)
    }
}
