/*
 * Builds VibrateSettingCache objects for dependency injection. Only a Provider of CacheStore is
 * held. Each get resolves it, rejects null, casts it to CacheStore and asks Factory.createSetting
 * for a new VibrateSettingCache, which opens the "enabled-vibrate" cache in that store. Two get
 * calls therefore give two wrappers over caches opened with the same key.
 */
package app.sound;

import javax.inject.Provider;
import cache.CacheStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VibrateSettingProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider cacheStore;

    public VibrateSettingProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final VibrateSettingProvider create(Provider cacheStore) {
        return factory.create(cacheStore);
    }

    @Override
    public VibrateSettingCache get() {
        // Reads the static field through a local copy, so one shared Factory serves every provider
        // instance.
        Factory factory = VibrateSettingProvider.factory;
        Object store = cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(store, "get(...)");
        return factory.createSetting((CacheStore) store);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final VibrateSettingProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new VibrateSettingProvider(cacheStore);
        }

        public final VibrateSettingCache createSetting(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new VibrateSettingCache(cacheStore);
        }
    }
}
