/*
 * Builds SoundStreamCache objects around a CacheStore held behind a Provider. Construction, direct
 * or through create(), only null-checks and keeps the Provider. Each get() resolves it afresh and
 * passes the result to Factory.createSoundStore, so every call yields a new SoundStreamCache.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheStore;

public final class CachedSoundStoreProvider implements Fj.d_2 {
    /**
     * One stateless Factory shared by the static create() and by every get() call.
     */
    public static final Factory Factory = new Factory(null);
    private final Provider cacheStore;

    public CachedSoundStoreProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "cacheStore");
        this.cacheStore = provider;
    }

    public static final CachedSoundStoreProvider create(Provider provider) {
        return Factory.create(provider);
    }

    @Override
    public SoundStreamCache get() {
        Factory factory = CachedSoundStoreProvider.Factory;
        // A null from the Provider stops get() at the next check with an exception, and a
        // non-CacheStore value fails the cast before any cache is built.
        Object resolved = this.cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        return factory.createSoundStore((CacheStore) resolved);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CachedSoundStoreProvider create(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "cacheStore");
            return new CachedSoundStoreProvider(provider);
        }

        public final SoundStreamCache createSoundStore(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new SoundStreamCache(cacheStore);
        }
    }
}
