/*
 * Reads and writes the enabled_voice boolean in a PreferencesStore through suspend-style methods
 * that take a Continuation. isEnabled returns the store's result, with true passed as the default.
 * setEnabled reports either the suspension marker or Unit.
 */
package app.sound;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferenceKey;
import preferences.PreferenceKeys;
import preferences.PreferencesStore;

public final class VoiceCommandsSettings {
    public static final Companion companion = new Companion(null);
    /**
     * Built once for the class and used by reads, writes and VoiceCommandsEntry, so all three
     * address the same preference.
     */
    private static final PreferenceKeys.NamedPreferenceKey enabledVoiceKey = new PreferenceKeys.NamedPreferenceKey("enabled_voice");
    private final PreferencesStore preferencesStore;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class VoiceCommandsEntry extends PreferenceKey {
        public VoiceCommandsEntry() {
            super("voice_commands", getEnabledVoiceKey(), true);
        }
    }

    public VoiceCommandsSettings(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final PreferenceKeys.NamedPreferenceKey getEnabledVoiceKey() {
        return enabledVoiceKey;
    }

    public final Object isEnabled(Continuation continuation) {
        // Passes true as the default argument, matching the true given to VoiceCommandsEntry.
        return preferencesStore.getBoolean(enabledVoiceKey, true, continuation);
    }

    public final Object setEnabled(boolean enabled, Continuation continuation) {
        Object result = preferencesStore.setBoolean(enabledVoiceKey, enabled, continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends. Any other result means
        // the write has finished, and it is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
