package shimmer

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether the assigned order is highlighted with a shimmer ("assigned-order-shimmer", true while none is stored). */
class AssignedOrderShimmerPreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "assigned-order-shimmer", true)

/** The cached copy of AssignedOrderShimmerPreferences. */
class AssignedOrderShimmerCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "assigned-order-shimmer")
