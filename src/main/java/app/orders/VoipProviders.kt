package app.orders

import cache.CacheStore
import preferences.PreferencesStore
import preferences.provide
import preferences.value
import voip.DisableUseVoip
import voip.EnableUseVoip
import voip.VoipCache
import voip.VoipObserver
import voip.VoipPreferences

// The providers of the setting whether calls to clients go over the internet (VoIP), under the names MainPreferencesComponent wires them by.

object OrdersClientProvider {
    @JvmStatic
    fun create(preferencesStore: Yl.a_2<*>) = provide { VoipPreferences(preferencesStore.value<PreferencesStore>()) }
}

object OrdersStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { VoipCache(cacheStore.value<CacheStore>()) }
}

object OrdersRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { VoipObserver(localRepository.value(), memoryRepository.value()) }
}

object OrdersHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { EnableUseVoip(localRepository.value(), memoryRepository.value()) }
}

object OrdersStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { DisableUseVoip(localRepository.value(), memoryRepository.value()) }
}
