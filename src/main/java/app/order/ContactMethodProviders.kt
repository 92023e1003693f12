/*
 * Builds the preference-backed and cache-backed sources of the chat contact method, then the
 * observer and the setter over both; each create is @JvmStatic so Java wiring can call it on the
 * object.
 */
package app.order

import javax.inject.Provider
import cache.CacheStore
import chat.ContactMethodCache
import chat.ContactMethodObserver
import chat.ContactMethodPreferences
import chat.SetContactMethod
import preferences.PreferencesStore
import preferences.provide
import preferences.value

// The providers of the chat contact method, under the names MainPreferencesComponent wires them by.

object OrderClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { ContactMethodPreferences(preferencesStore.value<PreferencesStore>()) }
}

object OrderStoreProvider {
    /**
     * As in the preferences provider, the explicit type argument is needed because Provider<*>
     * gives value() no type to return.
     */
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { ContactMethodCache(cacheStore.value<CacheStore>()) }
}

object OrderRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { ContactMethodObserver(localRepository.value(), memoryRepository.value()) }
}

object OrderFlowProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { SetContactMethod(localRepository.value(), memoryRepository.value()) }
}
