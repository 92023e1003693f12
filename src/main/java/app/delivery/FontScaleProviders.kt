/*
 * Each factory hands provide a block that builds one text-scale object from what its providers
 * yield through value, so each object takes its dependencies from the wiring that passes those
 * providers in.
 */
package app.delivery

import javax.inject.Provider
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
    fun create(preferencesStore: Provider<*>) = provide { FontScalePreferences(preferencesStore.value<PreferencesStore>()) }
}

object DeliveryStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { FontScaleCache(cacheStore.value<CacheStore>()) }
}

object DeliveryRepositoryProvider {
    /**
     * The type that value reads is left to inference from FontScaleObserver's constructor.
     */
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { FontScaleObserver(localRepository.value(), memoryRepository.value()) }
}
