/*
 * Two providers wrap the preferences store and the cache store, and three build the screen-on
 * observer and the enable and disable actions from a local and a memory repository. Each create
 * keeps its Provider arguments and reads them only inside the block given to provide, so nothing
 * is fetched while create itself runs.
 */
package app.payment

import javax.inject.Provider
import cache.CacheStore
import keepscreenon.DisableKeepScreenOn
import keepscreenon.EnableKeepScreenOn
import keepscreenon.KeepScreenOnCache
import keepscreenon.KeepScreenOnPreferences
import preferences.PreferencesStore
import preferences.provide
import preferences.value
import screen.ScreenOnObserver

// The providers of the setting whether the screen stays on while the app is shown, under the names MainPreferencesComponent wires them by.

object PaymentClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { KeepScreenOnPreferences(preferencesStore.value<PreferencesStore>()) }
}

object PaymentStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { KeepScreenOnCache(cacheStore.value<CacheStore>()) }
}

object PaymentRepositoryProvider {
    /**
     * value() is given no type argument here, so the type comes from the ScreenOnObserver
     * constructor's parameters.
     */
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { ScreenOnObserver(localRepository.value(), memoryRepository.value()) }
}

object PaymentHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { EnableKeepScreenOn(localRepository.value(), memoryRepository.value()) }
}

object PaymentStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { DisableKeepScreenOn(localRepository.value(), memoryRepository.value()) }
}
