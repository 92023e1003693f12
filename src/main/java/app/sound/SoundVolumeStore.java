/*
 * Exposes a single volume value stored in a CacheStore-backed cache named "sound-volume",
 * forwarding observe, get and set to that cache.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

import cache.Cache;
import cache.CacheStore;

public final class SoundVolumeStore implements Cache {
    private final CacheStore cacheStore;
    private final Cache volume;

    public SoundVolumeStore(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        // The cache is created once here, so every later call on this object goes to the same
        // cache.
        this.volume = CacheStore.createCache$default(cacheStore, "sound-volume", null, null, 6, null);
    }

    @Override
    public Em.g_2<Float> observe() {
        return this.volume.observe();
    }

    @Override
    public Float get() {
        return (Float) this.volume.get();
    }

    public void setVolume(Float f) {
        this.volume.set(f);
    }

    @Override
    public void set(Object o) {
        setVolume((Float) o);
    }
}
