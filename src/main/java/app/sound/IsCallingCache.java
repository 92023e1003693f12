/*
 * Wraps a Boolean cache named "is-calling" inside the given CacheStore and exposes observe, get
 * and a typed setter. CallingStateWriter writes through setCalling. The untyped set casts to
 * Boolean first, so a non-Boolean argument throws ClassCastException before it reaches the cache.
 */
package app.sound;

import cache.Cache;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class IsCallingCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache isCallingCache;

    public IsCallingCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        this.isCallingCache = CacheStore.createCache(cacheStore, "is-calling", null, null, 6, null);
    }

    @Override // cache.Cache
    public Em.g_2 observe() {
        return isCallingCache.observe();
    }

    @Override // cache.Cache
    public Boolean get() {
        return (Boolean) isCallingCache.get();
    }

    public void setCalling(Boolean bool) {
        isCallingCache.set(bool);
    }

    @Override // cache.Cache
    public void set(Object obj) {
        setCalling((Boolean) obj);
    }
}
