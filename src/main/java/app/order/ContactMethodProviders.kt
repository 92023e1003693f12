package app.order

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
    fun create(preferencesStore: Yl.a_2<*>) = provide { ContactMethodPreferences(preferencesStore.value<PreferencesStore>()) }
}

object OrderStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { ContactMethodCache(cacheStore.value<CacheStore>()) }
}

object OrderRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { ContactMethodObserver(localRepository.value(), memoryRepository.value()) }
}

object OrderFlowProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { SetContactMethod(localRepository.value(), memoryRepository.value()) }
}
