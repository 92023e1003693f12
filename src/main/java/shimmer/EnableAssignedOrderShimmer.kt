package shimmer

import preferences.SetSetting

/** Turns on the setting whether the assigned order is highlighted with a shimmer. */
class EnableAssignedOrderShimmer(localRepository: AssignedOrderShimmerPreferences, memoryRepository: AssignedOrderShimmerCache) : SetSetting(localRepository, memoryRepository, true)
