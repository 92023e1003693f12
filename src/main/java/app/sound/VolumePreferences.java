/*
 * Reads and writes the audio volume as a float preference under the key "audio_volume" through a
 * PreferencesStore, using suspending calls that take a Continuation. DefaultVolumeKey describes
 * the same key and the value 1.0F as a ServiceInfo.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import preferences.PreferenceKeys;
import preferences.PreferencesStore;
import preferences.ServiceInfo;

public final class VolumePreferences {
    /**
     * A single key instance, used by both getVolume and setVolume and handed out by getDefaultKey.
     */
    private static final PreferenceKeys.FloatKey DEFAULT_KEY = new PreferenceKeys.FloatKey("audio_volume");
    public static final Factory Factory = new Factory(null);
    private final PreferencesStore preferencesStore;

    public static final class DefaultVolumeKey extends ServiceInfo {
        public DefaultVolumeKey() {
            // Reads DEFAULT_KEY through the static getter, so this descriptor and the preference
            // calls refer to the same key object.
            super("audio_volume", VolumePreferences.getDefaultKey(), 1.0F);
        }
    }

    public VolumePreferences(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final PreferenceKeys.FloatKey getDefaultKey() {
        return DEFAULT_KEY;
    }

    public final Object getVolume(Continuation continuation) {
        // Passes 1.0F with the key, the same value DefaultVolumeKey carries, and returns whatever
        // the store's get returns, which under the Continuation convention may be the suspension
        // marker.
        return this.preferencesStore.get(DEFAULT_KEY, 1.0F, continuation);
    }

    // Returns the suspension marker while suspended, otherwise Unit.
    public final Object setVolume(float f, Continuation continuation) {
        Object object = this.preferencesStore.put(DEFAULT_KEY, f, continuation);
        // Any result other than the marker is replaced by Unit, so callers never see the store's
        // own return value.
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
