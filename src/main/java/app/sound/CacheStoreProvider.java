/*
 * Builds a SoundVolumeStore around a CacheStore pulled from an injected provider. The single
 * Factory, made in the static initializer, has create wrap a Provider in a new CacheStoreProvider
 * and newInstance wrap a CacheStore in a new SoundVolumeStore. Each get() reads the provider
 * afresh, checks the result for null, casts it to CacheStore and passes it on, so every call
 * yields a new store.
 */
package app.sound;

import javax.inject.Provider;
import cache.CacheStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheStoreProvider implements Fj.d_2 {
    public static final Factory factory;
    
    private final Provider cacheStore;

    static {
        factory = new Factory(null);
    }

    public CacheStoreProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final CacheStoreProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public SoundVolumeStore get() {
        Factory factory = CacheStoreProvider.factory;
        Object cacheObject = this.cacheStore.get();
        // A null from the provider throws here, before the cast or any construction. Because the
        // Provider is raw, a non-CacheStore result fails at the cast.
        Intrinsics.checkNotNullExpressionValue(cacheObject, "get(...)");
        return factory.newInstance((CacheStore) cacheObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final CacheStoreProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new CacheStoreProvider(cacheStore);
        }

        public final SoundVolumeStore newInstance(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new SoundVolumeStore(cacheStore);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
