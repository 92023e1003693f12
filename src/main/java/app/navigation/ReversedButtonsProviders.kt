/*
 * Builds the preference-backed and cache-backed sources of the reversed-buttons setting, then its
 * observer and its enable and disable actions over both sources; each create reads its Provider
 * arguments only inside the block it passes to provide.
 */
package app.navigation

import javax.inject.Provider
import cache.CacheStore
import dialogs.ReversedButtonsObserver
import preferences.PreferencesStore
import preferences.provide
import preferences.value
import reversedbuttons.DisableReversedButtonsDialog
import reversedbuttons.EnableReversedButtonsDialog
import reversedbuttons.ReversedButtonsCache
import reversedbuttons.ReversedButtonsPreferences

// The providers of the setting whether dialogs show their buttons in reversed order, under the names MainPreferencesComponent wires them by.

object NavigationClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { ReversedButtonsPreferences(preferencesStore.value<PreferencesStore>()) }
}

object NavigationStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { ReversedButtonsCache(cacheStore.value<CacheStore>()) }
}

object NavigationRepositoryProvider {
    /**
     * Each value() takes its type from the constructor parameter it fills, the local source first,
     * then the memory one.
     */
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { ReversedButtonsObserver(localRepository.value(), memoryRepository.value()) }
}

object NavigationHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { EnableReversedButtonsDialog(localRepository.value(), memoryRepository.value()) }
}

object NavigationStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { DisableReversedButtonsDialog(localRepository.value(), memoryRepository.value()) }
}
