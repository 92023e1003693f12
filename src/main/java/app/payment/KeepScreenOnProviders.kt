package app.payment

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
    fun create(preferencesStore: Yl.a_2<*>) = provide { KeepScreenOnPreferences(preferencesStore.value<PreferencesStore>()) }
}

object PaymentStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { KeepScreenOnCache(cacheStore.value<CacheStore>()) }
}

object PaymentRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { ScreenOnObserver(localRepository.value(), memoryRepository.value()) }
}

object PaymentHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { EnableKeepScreenOn(localRepository.value(), memoryRepository.value()) }
}

object PaymentStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { DisableKeepScreenOn(localRepository.value(), memoryRepository.value()) }
}
