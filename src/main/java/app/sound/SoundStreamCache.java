/*
 * Keeps the selected SoundStream in a cache created in the given CacheStore under the key
 * "sound-stream". The value handed to the cache is the SoundStream object itself, not its getKey
 * string. observe and get pass straight through, and the untyped set casts to SoundStream, so any
 * other type throws ClassCastException.
 */
package app.sound;

import cache.Cache;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class SoundStreamCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache soundStreamCache;

    public SoundStreamCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        this.soundStreamCache = CacheStore.createCache(cacheStore, "sound-stream", null, null, 6, null);
    }

    @Override // cache.Cache
    public Em.g_2<SoundStream> observe() {
        return soundStreamCache.observe();
    }

    @Override // cache.Cache
    public SoundStream get() {
        return (SoundStream) soundStreamCache.get();
    }

    public void setSoundStream(SoundStream soundStream) {
        soundStreamCache.set(soundStream);
    }

    @Override // cache.Cache
    public void set(Object obj) {
        setSoundStream((SoundStream) obj);
    }
}
