package app.delivery

import cache.CacheStore
import fontscale.FontScaleCache
import fontscale.FontScaleObserver
import fontscale.FontScalePreferences
import preferences.PreferencesStore
import preferences.provide
import preferences.value

// The providers of the text scale, under the names MainPreferencesComponent wires them by.

object DeliveryClientProvider {
    @JvmStatic
    fun create(preferencesStore: Yl.a_2<*>) = provide { FontScalePreferences(preferencesStore.value<PreferencesStore>()) }
}

object DeliveryStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { FontScaleCache(cacheStore.value<CacheStore>()) }
}

object DeliveryRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { FontScaleObserver(localRepository.value(), memoryRepository.value()) }
}
