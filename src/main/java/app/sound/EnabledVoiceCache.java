/*
 * Wraps a Boolean cache created in the given CacheStore under the key "enabled-voice" and exposes
 * observe, get and a typed setter over it. The untyped set from the Cache interface casts its
 * argument to Boolean and forwards it to setEnabledVoice. Any non-Boolean therefore throws
 * ClassCastException, while null passes the cast.
 */
package app.sound;

import cache.Cache;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledVoiceCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache enabledVoiceCache;

    public EnabledVoiceCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        this.enabledVoiceCache = CacheStore.createCache(cacheStore, "enabled-voice", null, null, 6, null);
    }

    @Override // cache.Cache
    public Em.g_2<Boolean> observe() {
        return enabledVoiceCache.observe();
    }

    @Override // cache.Cache
    public Boolean get() {
        return (Boolean) enabledVoiceCache.get();
    }

    public void setEnabledVoice(Boolean bool) {
        enabledVoiceCache.set(bool);
    }

    @Override // cache.Cache
    public void set(Object obj) {
        setEnabledVoice((Boolean) obj);
    }
}
