/*
 * Builds SettingsCache instances from a provided CacheStore. Each get() resolves the store, checks
 * that it is non-null and constructs a fresh SettingsCache, which looks up its cache entry at that
 * moment.
 */
package app.repositories;

import cache.CacheStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCacheProvider implements Fj.d_2 {
    /**
     * Built once with a null DefaultConstructorMarker; the nested class ignores the marker and
     * keeps no state of its own.
     */
    public static final SettingsCacheFactory factory = new SettingsCacheFactory(null);
    private final Provider cacheStoreProvider;

    public SettingsCacheProvider(Provider cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStoreProvider = cacheStore;
    }

    public static final SettingsCacheProvider create(Provider provider) {
        return factory.create(provider);
    }

    @Override
    public SettingsCache get() {
        SettingsCacheFactory settingsCacheFactory = factory;
        // A null CacheStore from the provider throws at the check below rather than later inside
        // SettingsCache.
        Object obj = this.cacheStoreProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return settingsCacheFactory.createSettingsCache((CacheStore) obj);
    }

    public static final class SettingsCacheFactory {
        public SettingsCacheFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private SettingsCacheFactory() {
        }

        public final SettingsCacheProvider create(Provider cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new SettingsCacheProvider(cacheStore);
        }

        /**
         * It checks for null itself, so a direct call is held to the same rule as get().
         */
        public final SettingsCache createSettingsCache(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new SettingsCache(cacheStore);
        }
    }
}
