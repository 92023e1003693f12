package notifications

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the assigned order is highlighted with a shimmer under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class NotificationsSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<shimmer.AssignedOrderShimmerPreferences>({ shimmer.AssignedOrderShimmerPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = NotificationsSourceFactory(preferencesStore)
    }
}

class NotificationsModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<shimmer.AssignedOrderShimmerCache>({ shimmer.AssignedOrderShimmerCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = NotificationsModuleFactory(cacheStore)
    }
}

class NotificationsRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.shimmer.CanShowAssignedOrderShimmer>({ app.shimmer.CanShowAssignedOrderShimmer(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = NotificationsRepositoryFactory(source, module)
    }
}
