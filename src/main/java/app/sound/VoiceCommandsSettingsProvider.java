/*
 * Builds VoiceCommandsSettings objects for dependency injection. The provider keeps a Provider of
 * PreferencesStore. Each get resolves it, rejects null, casts the value and asks
 * Factory.createSettings for a new VoiceCommandsSettings bound to that store. The static create
 * and Factory.create only wrap the Provider, so a null Provider fails at wiring time while a null
 * store fails only when get runs.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesStore;

public final class VoiceCommandsSettingsProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider preferencesStore;

    public VoiceCommandsSettingsProvider(Provider preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final VoiceCommandsSettingsProvider create(Provider preferencesStore) {
        return factory.create(preferencesStore);
    }

    @Override
    public VoiceCommandsSettings get() {
        Factory factory = VoiceCommandsSettingsProvider.factory;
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

        public final VoiceCommandsSettingsProvider create(Provider preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new VoiceCommandsSettingsProvider(preferencesStore);
        }

        /**
         * Checked for null here and again in the VoiceCommandsSettings constructor.
         */
        public final VoiceCommandsSettings createSettings(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new VoiceCommandsSettings(preferencesStore);
        }
    }
}
