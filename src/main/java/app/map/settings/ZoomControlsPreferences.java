/*
 * Reads and writes one boolean setting under the static key show-map-zoom-controls through a
 * PreferencesStore, using suspend-style methods that take a Continuation. ZoomControlsSetting
 * builds a PreferenceKey around the same static key, so it and the read and write methods here all
 * refer to one stored value.
 */
package app.map.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import preferences.PreferenceKey;
import preferences.PreferenceKeys;
import preferences.PreferencesStore;

public final class ZoomControlsPreferences {
    public static final Companion companion = new Companion(null);
    /**
     * Static and shared by every instance and by ZoomControlsSetting, so changing this name moves
     * where every reader and writer looks.
     */
    private static final PreferenceKeys.NamedPreferenceKey zoomControlsKey = new PreferenceKeys.NamedPreferenceKey("show-map-zoom-controls");
    private final PreferencesStore preferencesStore;

    public static final class ZoomControlsSetting extends PreferenceKey {
        public ZoomControlsSetting() {
            super("zoom_controls", ZoomControlsPreferences.getZoomControlsKey(), true);
        }
    }

    public ZoomControlsPreferences(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final PreferenceKeys.NamedPreferenceKey getZoomControlsKey() {
        return zoomControlsKey;
    }

    /**
     * Returns getBoolean's result unchanged, which can be the coroutine suspension marker instead
     * of a Boolean; unlike setZoomControls, no result mapping is done.
     */
    public final Object getZoomControls(Continuation<? super Boolean> continuation) {
        return this.preferencesStore.getBoolean(zoomControlsKey, true, continuation);
    }

    /**
     * When the write completes without suspending, setBoolean's return value is discarded and Unit
     * returned, matching the Continuation's Unit type.
     */
    public final Object setZoomControls(boolean enabled, Continuation<? super Unit> continuation) {
        Object result = this.preferencesStore.setBoolean(zoomControlsKey, enabled, continuation);
        // A suspended write hands the suspension marker back to the caller
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
