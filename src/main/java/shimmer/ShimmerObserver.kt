package shimmer

import preferences.ObserveSetting

/** Follows the setting whether the assigned order is highlighted with a shimmer. */
class ShimmerObserver(localRepository: AssignedOrderShimmerPreferences, memoryRepository: AssignedOrderShimmerCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
