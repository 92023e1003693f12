package notifications

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the assigned order is highlighted with a shimmer under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class NotificationsSourceFactory(preferencesStore: Provider<*>) : SettingFactory<shimmer.AssignedOrderShimmerPreferences>({ shimmer.AssignedOrderShimmerPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = NotificationsSourceFactory(preferencesStore)
    }
}

class NotificationsModuleFactory(cacheStore: Provider<*>) : SettingFactory<shimmer.AssignedOrderShimmerCache>({ shimmer.AssignedOrderShimmerCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = NotificationsModuleFactory(cacheStore)
    }
}

class NotificationsRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.shimmer.CanShowAssignedOrderShimmer>({ app.shimmer.CanShowAssignedOrderShimmer(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = NotificationsRepositoryFactory(source, module)
    }
}
