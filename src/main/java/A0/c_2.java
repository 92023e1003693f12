package A0;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Stands for androidx.datastore.preferences.core.MutablePreferences. */
public final class c_2 {
    private final MutablePreferences preferences;

    public c_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    public <T> void i(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }
}
