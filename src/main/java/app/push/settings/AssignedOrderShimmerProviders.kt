/*
 * Two providers wrap the preferences store and the cache store, while three build the shimmer
 * observer and the enable and disable actions from a local and a memory repository. Every Provider
 * argument is read only inside the block passed to provide, so calling create fetches nothing; the
 * work waits until that block runs.
 */
package app.push.settings

import javax.inject.Provider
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
    fun create(preferencesStore: Provider<*>) = provide { AssignedOrderShimmerPreferences(preferencesStore.value<PreferencesStore>()) }
}

object PushStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { AssignedOrderShimmerCache(cacheStore.value<CacheStore>()) }
}

object PushRepositoryProvider {
    /**
     * The untyped value() calls take their types from the ShimmerObserver constructor's
     * parameters.
     */
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { ShimmerObserver(localRepository.value(), memoryRepository.value()) }
}

object PushHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { EnableAssignedOrderShimmer(localRepository.value(), memoryRepository.value()) }
}

object PushStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { DisableAssignedOrderShimmer(localRepository.value(), memoryRepository.value()) }
}
