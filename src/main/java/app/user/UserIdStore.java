/*
 * Exposes one cache entry keyed "user-id", created once in the constructor from the given
 * CacheStore, as a String-typed Cache whose observe, get and set all delegate to it.
 */
package app.user;

import cache.Cache;
import cache.CacheStore;

public final class UserIdStore implements Cache {
    private final CacheStore cacheStore;
    private final Cache userIdCache;

    public UserIdStore(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
        // 6 marks the two null arguments as left to their defaults
        this.userIdCache = CacheStore.createEntry(cacheStore, "user-id", null, null, 6, null);
    }

    @Override
    public Em.g_2 observe() {
        return this.userIdCache.observe();
    }

    @Override
    public String get() {
        return (String) this.userIdCache.get();
    }

    public void setUserId(String userId) {
        this.userIdCache.set(userId);
    }

    @Override
    public void set(Object value) {
        // A non-String value fails this cast before anything is stored; null passes it.
        this.setUserId((String) value);
    }
}
