package preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The typed keys of the PreferencesStore: a name and the type of value stored under it. */
sealed class PreferenceKeys<T : Any>(val name: String) {
    /** The value under this key in a legacy SharedPreferences map, when it has this key's type. */
    internal abstract fun valueOf(stored: Any?): T?

    class Key(name: String) : PreferenceKeys<String>(name) {
        override fun valueOf(stored: Any?) = stored as? String
    }

    class NamedPreferenceKey(name: String) : PreferenceKeys<Boolean>(name) {
        override fun valueOf(stored: Any?) = stored as? Boolean
    }

    class FloatKey(name: String) : PreferenceKeys<Float>(name) {
        override fun valueOf(stored: Any?) = stored as? Float
    }

    class LongKey(name: String) : PreferenceKeys<Long>(name) {
        override fun valueOf(stored: Any?) = stored as? Long
    }
}

/** The DataStore key that a PreferenceKeys key stands for. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> toStoreKey(key: PreferenceKeys<T>): Preferences.Key<T> = when (key) {
    is PreferenceKeys.Key -> stringPreferencesKey(key.name)
    is PreferenceKeys.NamedPreferenceKey -> booleanPreferencesKey(key.name)
    is PreferenceKeys.FloatKey -> floatPreferencesKey(key.name)
    is PreferenceKeys.LongKey -> longPreferencesKey(key.name)
} as Preferences.Key<T>
