package app.push.settings

import cache.CacheStore
import preferences.PreferencesStore
import preferences.provide
import preferences.value
import shimmer.AssignedOrderShimmerCache
import shimmer.AssignedOrderShimmerPreferences
import shimmer.DisableAssignedOrderShimmer
import shimmer.EnableAssignedOrderShimmer
import shimmer.ShimmerObserver

// The providers of the setting whether the assigned order is highlighted with a shimmer, under the names MainPreferencesComponent wires them by.

object PushClientProvider {
    @JvmStatic
    fun create(preferencesStore: Yl.a_2<*>) = provide { AssignedOrderShimmerPreferences(preferencesStore.value<PreferencesStore>()) }
}

object PushStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { AssignedOrderShimmerCache(cacheStore.value<CacheStore>()) }
}

object PushRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { ShimmerObserver(localRepository.value(), memoryRepository.value()) }
}

object PushHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { EnableAssignedOrderShimmer(localRepository.value(), memoryRepository.value()) }
}

object PushStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { DisableAssignedOrderShimmer(localRepository.value(), memoryRepository.value()) }
}
