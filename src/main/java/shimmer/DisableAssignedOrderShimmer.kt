package shimmer

import preferences.SetSetting

/** Turns off the setting whether the assigned order is highlighted with a shimmer. */
class DisableAssignedOrderShimmer(localRepository: AssignedOrderShimmerPreferences, memoryRepository: AssignedOrderShimmerCache) : SetSetting(localRepository, memoryRepository, false)
