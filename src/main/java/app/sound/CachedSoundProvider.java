/*
 * Builds IsCallingCache objects from a CacheStore that is resolved late. The constructor and
 * create() only check and store the Provider, and nothing is pulled from it until get(). get()
 * then hands the CacheStore to Factory.createSound, which constructs a new IsCallingCache on each
 * call.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheStore;

public final class CachedSoundProvider implements Fj.d_2 {
    /**
     * Stateless holder of the construction logic, shared by the static create() and by get().
     */
    public static final Factory Factory = new Factory(null);
    private final Provider cacheStore;

    public CachedSoundProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "cacheStore");
        this.cacheStore = provider;
    }

    public static final CachedSoundProvider create(Provider provider) {
        return Factory.create(provider);
    }

    @Override
    public IsCallingCache get() {
        Factory factory = CachedSoundProvider.Factory;
        // Resolved on every call rather than once in the constructor. A null result fails the
        // check below with an exception, and a value that is not a CacheStore fails the cast.
        Object resolved = this.cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        return factory.createSound((CacheStore) resolved);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CachedSoundProvider create(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "cacheStore");
            return new CachedSoundProvider(provider);
        }

        public final IsCallingCache createSound(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new IsCallingCache(cacheStore);
        }
    }
}
