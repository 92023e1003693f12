package app.receipts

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
    fun create(preferencesStore: Yl.a_2<*>) = provide { OrdersCompactPreferences(preferencesStore.value<PreferencesStore>()) }
}

object ReceiptStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { OrdersCompactCache(cacheStore.value<CacheStore>()) }
}

object ReceiptRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { OrdersCompactObserver(localRepository.value(), memoryRepository.value()) }
}

object ReceiptHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { EnableOrdersCompact(localRepository.value(), memoryRepository.value()) }
}

object ReceiptStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { DisableOrdersCompact(localRepository.value(), memoryRepository.value()) }
}
