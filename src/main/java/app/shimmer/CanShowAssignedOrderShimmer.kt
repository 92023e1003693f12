package app.shimmer

import preferences.ReadSetting
import shimmer.AssignedOrderShimmerCache
import shimmer.AssignedOrderShimmerPreferences

/** Reads the setting whether the assigned order is highlighted with a shimmer. */
class CanShowAssignedOrderShimmer(localRepository: AssignedOrderShimmerPreferences, memoryRepository: AssignedOrderShimmerCache) : ReadSetting<Boolean>(localRepository, memoryRepository)
