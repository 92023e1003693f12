package orders

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether the order list shows compact rows ("orders-compact", false while none is stored). */
class OrdersCompactPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "orders-compact", false)

/** The cached copy of OrdersCompactPreferences. */
class OrdersCompactCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "orders-compact")
