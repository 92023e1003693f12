package app.orderstatus;

import cache.CacheEntry;

/**
 * Returns the CacheEntry current at the time of each call.
 */
public interface StateProvider {
    CacheEntry invoke();
}
