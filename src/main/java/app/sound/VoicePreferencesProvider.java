/*
 * Builds AudioStreamPreference objects for dependency injection from a PreferencesStore. Only a
 * Provider is held. Each get resolves it, rejects null, casts it to PreferencesStore and calls
 * Factory.createSettings, which returns a new AudioStreamPreference over that store. The static
 * create and Factory.create just capture the Provider.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesStore;

public final class VoicePreferencesProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider preferencesStore;

    public VoicePreferencesProvider(Provider preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final VoicePreferencesProvider create(Provider preferencesStore) {
        return factory.create(preferencesStore);
    }

    @Override
    public AudioStreamPreference get() {
        Factory factory = VoicePreferencesProvider.factory;
        Object store = preferencesStore.get();
        Intrinsics.checkNotNullExpressionValue(store, "get(...)");
        // A store of any other type throws ClassCastException at this cast, before createSettings
        // runs.
        return factory.createSettings((PreferencesStore) store);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final VoicePreferencesProvider create(Provider preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new VoicePreferencesProvider(preferencesStore);
        }

        public final AudioStreamPreference createSettings(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new AudioStreamPreference(preferencesStore);
        }
    }
}
