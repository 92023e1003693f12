package preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * A move of legacy values into the PreferencesStore, run once when the store is first read: read
 * tells whether there is anything to move, write puts it into the store, clear removes it from the
 * legacy file.
 */
interface PreferenceAccessor {
    suspend fun read(reader: PreferenceReader): Boolean

    suspend fun write(reader: PreferenceReader, writer: MutablePreferences)

    suspend fun clear(reader: PreferenceReader)
}
