package compactorders

import orders.OrdersCompactCache
import orders.OrdersCompactPreferences
import preferences.SetSetting

/** Turns on the setting whether the order list shows compact rows. */
class EnableOrdersCompact(localRepository: OrdersCompactPreferences, memoryRepository: OrdersCompactCache) : SetSetting(localRepository, memoryRepository, true)
