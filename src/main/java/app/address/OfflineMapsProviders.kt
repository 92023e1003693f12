package app.address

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
    fun create(preferencesStore: Yl.a_2<*>) = provide { OfflineMapsPreferences(preferencesStore.value<PreferencesStore>()) }
}

object AddressStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { OfflineMapsCache(cacheStore.value<CacheStore>()) }
}

object AddressRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { OfflineMapsObserver(localRepository.value(), memoryRepository.value()) }
}

object AddressHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { EnableUseOfflineMaps(localRepository.value(), memoryRepository.value()) }
}

object AddressStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { DisableUseOfflineMaps(localRepository.value(), memoryRepository.value()) }
}
