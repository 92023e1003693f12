/*
 * Stores one-way boolean flags in a PreferencesManager, using each PreferenceKey's name() as the
 * preference key. setFlag writes true and isSet reads it back.
 */
package flags;

import keys.PreferenceKey;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesManager;

public final class TypeFlagStore {
    private final PreferencesManager preferencesManager;

    public TypeFlagStore(PreferencesManager preferencesManager) {
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        this.preferencesManager = preferencesManager;
    }

    public final boolean isSet(PreferenceKey type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A flag that was never set reads as false. Nothing here writes false, so once a flag is
        // set it stays set as far as this class goes.
        return this.preferencesManager.getBoolean(type.name(), false);
    }

    public final void setFlag(PreferenceKey type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.preferencesManager.putBoolean(type.name(), true);
    }
}
