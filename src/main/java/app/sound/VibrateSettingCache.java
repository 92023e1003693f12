/*
 * Wraps a Boolean cache named "enabled-vibrate" in the given CacheStore, providing observe, get
 * and setVibrateEnabled over it. The untyped set from the Cache interface casts to Boolean and
 * forwards to setVibrateEnabled. Non-Boolean values therefore throw ClassCastException, and both
 * setters reach the same cache.
 */
package app.sound;

import cache.Cache;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class VibrateSettingCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache enabledVibrateCache;

    public VibrateSettingCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        this.enabledVibrateCache = CacheStore.createCache(cacheStore, "enabled-vibrate", null, null, 6, null);
    }

    @Override // cache.Cache
    public Em.g_2<Boolean> observe() {
        return enabledVibrateCache.observe();
    }

    @Override // cache.Cache
    public Boolean get() {
        return (Boolean) enabledVibrateCache.get();
    }

    public void setVibrateEnabled(Boolean bool) {
        enabledVibrateCache.set(bool);
    }

    @Override // cache.Cache
    public void set(Object obj) {
        setVibrateEnabled((Boolean) obj);
    }
}
