package orders

import preferences.ObserveSetting

/** Follows the setting whether the order list shows compact rows. */
class OrdersCompactObserver(localRepository: OrdersCompactPreferences, memoryRepository: OrdersCompactCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
