/*
 * Five factories build the parts behind the offline maps setting. Each create hands provide a
 * block that builds one part, taking its dependencies out of untyped javax.inject Providers
 * through value. The preferences part and the cache part each wrap one store. The observer and the
 * enable and disable actions each take the local repository first and the memory repository
 * second.
 */
package app.address

import javax.inject.Provider
import cache.CacheStore
import offlinemaps.DisableUseOfflineMaps
import offlinemaps.EnableUseOfflineMaps
import offlinemaps.OfflineMapsCache
import offlinemaps.OfflineMapsObserver
import offlinemaps.OfflineMapsPreferences
import preferences.PreferencesStore
import preferences.provide
import preferences.value

// The providers of the setting whether map tiles come from the offline maps, under the names MainPreferencesComponent wires them by.

object AddressClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { OfflineMapsPreferences(preferencesStore.value<PreferencesStore>()) }
}

object AddressStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { OfflineMapsCache(cacheStore.value<CacheStore>()) }
}

object AddressRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { OfflineMapsObserver(localRepository.value(), memoryRepository.value()) }
}

object AddressHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { EnableUseOfflineMaps(localRepository.value(), memoryRepository.value()) }
}

object AddressStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { DisableUseOfflineMaps(localRepository.value(), memoryRepository.value()) }
}
