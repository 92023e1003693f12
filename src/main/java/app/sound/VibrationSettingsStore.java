/*
 * Reads and writes one boolean vibrate setting through a PreferencesStore, under a static key
 * named "vibrate". Both accessors follow the Kotlin suspend calling convention: they take a
 * Continuation and return either a result or the coroutine-suspended marker. VibratePreference
 * passes the same name, key and true to PreferenceKey.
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

public final class VibrationSettingsStore {

    public static final Companion Companion = new Companion(null);

    /**
     * This key is shared by every instance and by VibratePreference, so reads, writes and that
     * descriptor all address the same entry.
     */
    private static final PreferenceKeys.NamedPreferenceKey vibrateKey = new PreferenceKeys.NamedPreferenceKey("vibrate");

    private final PreferencesStore preferencesStore;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class VibratePreference extends PreferenceKey {
        public VibratePreference() {
            super("vibrate", getVibrateKey(), true);
        }
    }

    public VibrationSettingsStore(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final PreferenceKeys.NamedPreferenceKey getVibrateKey() {
        return vibrateKey;
    }

    // Reads the vibrate setting; defaults to enabled.
    public final Object enableVibrate(Continuation continuation) {
        return this.preferencesStore.get(vibrateKey, true, continuation);
    }

    public final Object setVibrate(boolean value, Continuation continuation) {
        Object result = this.preferencesStore.set(vibrateKey, value, continuation);
        // The store's own result is dropped unless it is the suspension marker, which must pass
        // through so the caller suspends. Otherwise the write has completed and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
