/*
 * Typed view over the "default-settings" entry of a CacheStore. The entry is fetched once in the
 * constructor, and every observe, get and set call goes to it.
 */
package app.repositories;

import cache.Cache;
import cache.CacheStore;

import kotlin.jvm.internal.Intrinsics;

import settings.DefaultSettings;
import Em.g_2;

public final class SettingsCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache defaultSettings;

    public SettingsCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        this.defaultSettings = CacheStore.getCache$default(cacheStore, "default-settings", null, null, 6, null);
    }

    @Override
    public g_2 observe() {
        return this.defaultSettings.observe();
    }

    @Override
    public DefaultSettings get() {
        return (DefaultSettings) this.defaultSettings.get();
    }

    public void saveSettings(DefaultSettings settings) {
        this.defaultSettings.set(settings);
    }

    @Override
    public void set(Object obj) {
        // The untyped setter casts to DefaultSettings, so any other non-null type throws
        // ClassCastException; null passes the cast and reaches saveSettings.
        saveSettings((DefaultSettings) obj);
    }
}
