/*
 * Builds EnabledVoiceCache objects for dependency injection. The provider keeps a Provider of
 * CacheStore. get resolves it, null-checks the result and asks Factory.createCache for a new
 * EnabledVoiceCache, which opens the "enabled-voice" cache in that store. The static create and
 * Factory.create only wrap the Provider, so no store is resolved until get runs.
 */
package app.sound;

import javax.inject.Provider;
import cache.CacheStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledVoiceCacheProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider cacheStore;

    public EnabledVoiceCacheProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final EnabledVoiceCacheProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public EnabledVoiceCache get() {
        Factory factory = EnabledVoiceCacheProvider.factory;
        Object store = cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(store, "get(...)");
        return factory.createCache((CacheStore) store);
    }

    public static final class Factory {
        /**
         * Public entry point used by the static field initializer. The marker argument is ignored,
         * and construction delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final EnabledVoiceCacheProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new EnabledVoiceCacheProvider(cacheStore);
        }

        public final EnabledVoiceCache createCache(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new EnabledVoiceCache(cacheStore);
        }
    }
}
