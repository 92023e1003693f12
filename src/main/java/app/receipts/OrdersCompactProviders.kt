/*
 * Two providers wrap the preferences store and the cache store. Three more build the compact-rows
 * observer and the enable and disable actions, each from a local and a memory repository. The
 * Provider arguments are only read inside the block handed to provide, so create stores them
 * without fetching anything.
 */
package app.receipts

import javax.inject.Provider
import cache.CacheStore
import compactorders.DisableOrdersCompact
import compactorders.EnableOrdersCompact
import orders.OrdersCompactCache
import orders.OrdersCompactObserver
import orders.OrdersCompactPreferences
import preferences.PreferencesStore
import preferences.provide
import preferences.value

// The providers of the setting whether the order list shows compact rows, under the names MainPreferencesComponent wires them by.

object ReceiptClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { OrdersCompactPreferences(preferencesStore.value<PreferencesStore>()) }
}

object ReceiptStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { OrdersCompactCache(cacheStore.value<CacheStore>()) }
}

object ReceiptRepositoryProvider {
    /**
     * Neither value() call names a type, so each type is inferred from the OrdersCompactObserver
     * constructor.
     */
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { OrdersCompactObserver(localRepository.value(), memoryRepository.value()) }
}

object ReceiptHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { EnableOrdersCompact(localRepository.value(), memoryRepository.value()) }
}

object ReceiptStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { DisableOrdersCompact(localRepository.value(), memoryRepository.value()) }
}
