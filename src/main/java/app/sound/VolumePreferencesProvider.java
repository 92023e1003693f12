/*
 * Builds VolumePreferences around a PreferencesStore held behind a Provider. The Provider is only
 * checked and stored at construction. Each get() resolves it, checks it for null, casts it and
 * passes it to Factory.createPreferences, so every call yields a new VolumePreferences.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import preferences.PreferencesStore;

public final class VolumePreferencesProvider implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    /**
     * Must yield a PreferencesStore, or the cast in get() throws ClassCastException.
     */
    private final Provider preferencesStore;

    public VolumePreferencesProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "preferencesStore");
        this.preferencesStore = provider;
    }

    public static final VolumePreferencesProvider create(Provider provider) {
        return Factory.create(provider);
    }

    @Override
    public VolumePreferences get() {
        Factory factory = VolumePreferencesProvider.Factory;
        Object resolved = this.preferencesStore.get();
        // A null from the Provider throws here before VolumePreferences is constructed.
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        return factory.createPreferences((PreferencesStore) resolved);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final VolumePreferencesProvider create(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "preferencesStore");
            return new VolumePreferencesProvider(provider);
        }

        /**
         * Usable directly by callers that already hold a PreferencesStore, skipping the Provider.
         */
        public final VolumePreferences createPreferences(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new VolumePreferences(preferencesStore);
        }
    }
}
