package app.orderstatus;

import kotlinx.coroutines.flow.Flow;

/**
 * Returns the Flow current at the time of each call (the name CacheEntry stood for Flow, as in
 * the cache's observe()).
 */
public interface StateProvider {
    Flow invoke();
}
