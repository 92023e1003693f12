package app.main

import cache.CacheStore

/**
 * The driver's auto-assignment filters and the one selected, in the app's cache slots
 * "auto-assign-filters" and "auto-assign-filter".
 */
class AutoAssignFiltersRepository(cacheStore: CacheStore) {
    private val filters = cacheStore.cache("auto-assign-filters")
    private val selected = cacheStore.cache("auto-assign-filter")

    /** The filters whose name holds the search text; "" finds all. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchFilters(search: String): List<AutoAssignFilter> =
        (filters.get() as List<AutoAssignFilter>?).orEmpty().filter { it.name.contains(search, ignoreCase = true) }

    suspend fun selectFilter(index: Int) {
        selected.set(index)
    }
}

/** One auto-assignment filter: what the driver calls it. */
class AutoAssignFilter(val name: String)
