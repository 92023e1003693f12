package app.orders

import orders.OrdersCompactCache
import orders.OrdersCompactPreferences
import preferences.ReadSetting

/** Reads the setting whether the order list shows compact rows. */
class CanShowOrdersCompact(localRepository: OrdersCompactPreferences, memoryRepository: OrdersCompactCache) : ReadSetting<Boolean>(localRepository, memoryRepository)
