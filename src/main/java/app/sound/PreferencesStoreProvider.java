/*
 * Builds VibrationSettingsStore objects for dependency injection from a PreferencesStore. The
 * provider keeps only a Provider. Each get call resolves it, checks the value is non-null, casts
 * it to PreferencesStore and passes it to Factory.createSettings, which returns a new
 * VibrationSettingsStore bound to that store. The static create method forwards to the shared
 * Factory, so both construction paths null-check their argument.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesStore;

public final class PreferencesStoreProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider preferencesStore;

    public PreferencesStoreProvider(Provider preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final PreferencesStoreProvider create(Provider preferencesStore) {
        return factory.create(preferencesStore);
    }

    @Override
    public VibrationSettingsStore get() {
        Factory factory = PreferencesStoreProvider.factory;
        // Resolved on each get rather than stored, so later calls use whatever store the Provider
        // yields at that time.
        Object store = preferencesStore.get();
        Intrinsics.checkNotNullExpressionValue(store, "get(...)");
        return factory.createSettings((PreferencesStore) store);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final PreferencesStoreProvider create(Provider preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new PreferencesStoreProvider(preferencesStore);
        }

        public final VibrationSettingsStore createSettings(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new VibrationSettingsStore(preferencesStore);
        }
    }
}
