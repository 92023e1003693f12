/*
 * Assembles SoundNotificationPreferences from a ConfigurationApk and a PreferencesStore, each held
 * behind its own Provider. Construction, direct or through create(), only null-checks and stores
 * the two Providers. get() resolves both, configurationApk first, checks and casts each one, then
 * passes them to Factory.createConfiguration, which builds a new SoundNotificationPreferences
 * every time.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import config.ConfigurationApk;
import preferences.PreferencesStore;

public final class ConfigurationPreferencesProvider implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    private final Provider configurationApk;
    private final Provider preferencesStore;

    /**
     * Argument order matters: the first Provider must yield a ConfigurationApk and the second a
     * PreferencesStore, or the casts in get() throw ClassCastException.
     */
    public ConfigurationPreferencesProvider(Provider provider, Provider provider2) {
        Intrinsics.checkNotNullParameter(provider, "configurationApk");
        Intrinsics.checkNotNullParameter(provider2, "preferencesStore");
        this.configurationApk = provider;
        this.preferencesStore = provider2;
    }

    public static final ConfigurationPreferencesProvider create(Provider provider, Provider provider2) {
        return Factory.create(provider, provider2);
    }

    @Override
    public SoundNotificationPreferences get() {
        Factory factory = ConfigurationPreferencesProvider.Factory;
        // Both values are fetched on each call and nothing is cached here, so each get() uses
        // whatever the Providers return at that moment.
        Object resolved = this.configurationApk.get();
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) resolved;
        Object resolved2 = this.preferencesStore.get();
        Intrinsics.checkNotNullExpressionValue(resolved2, "get(...)");
        return factory.createConfiguration(configurationApk, (PreferencesStore) resolved2);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConfigurationPreferencesProvider create(Provider provider, Provider provider2) {
            Intrinsics.checkNotNullParameter(provider, "configurationApk");
            Intrinsics.checkNotNullParameter(provider2, "preferencesStore");
            return new ConfigurationPreferencesProvider(provider, provider2);
        }

        /**
         * Callers that already hold both dependencies can build the preferences directly,
         * bypassing the Providers.
         */
        public final SoundNotificationPreferences createConfiguration(ConfigurationApk configurationApk, PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new SoundNotificationPreferences(configurationApk, preferencesStore);
        }
    }
}
