package compactorders

import orders.OrdersCompactCache
import orders.OrdersCompactPreferences
import preferences.SetSetting

/** Turns off the setting whether the order list shows compact rows. */
class DisableOrdersCompact(localRepository: OrdersCompactPreferences, memoryRepository: OrdersCompactCache) : SetSetting(localRepository, memoryRepository, false)
