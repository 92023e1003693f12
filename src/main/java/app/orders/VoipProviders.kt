/*
 * Each object turns one constructor into a provider with provide, reading the constructor's
 * arguments from providers typed only as Provider<*>. The two stores name the type they want from
 * value. VoipObserver, EnableUseVoip and DisableUseVoip leave it to be inferred from their
 * parameters, each taking a local and a memory repository in that order.
 */
package app.orders

import javax.inject.Provider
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
    /**
     * JvmStatic lets Java call create on the object as a static method, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { VoipPreferences(preferencesStore.value<PreferencesStore>()) }
}

object OrdersStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { VoipCache(cacheStore.value<CacheStore>()) }
}

object OrdersRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { VoipObserver(localRepository.value(), memoryRepository.value()) }
}

object OrdersHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { EnableUseVoip(localRepository.value(), memoryRepository.value()) }
}

object OrdersStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { DisableUseVoip(localRepository.value(), memoryRepository.value()) }
}
