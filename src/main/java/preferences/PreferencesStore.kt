/*
 * Keeps typed settings in one DataStore file and reads, follows and writes them by PreferenceKeys,
 * each mapped to its DataStore key by toStoreKey. Before the DataStore first serves its data, each
 * accessor's migration copies that accessor's values out of the legacy file through one shared
 * PreferenceReader and then clears them there. Reads give the default when the key holds nothing.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app's settings, kept in a DataStore file. On first use it moves the legacy values that the
 * accessors name out of the "Preferences" SharedPreferences file (the one AppPreferences uses).
 * One instance per process: a DataStore file takes one owner.
 */
class PreferencesStore(context: Context, accessors: Collection<PreferenceAccessor>) {

    /**
     * Migrations and file are fixed when the instance is built; the DataStore runs its work in
     * this IO scope, where SupervisorJob keeps one failed child from cancelling the others.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        migrations = PreferenceReader(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE))
            .let { reader -> accessors.map { it.migration(reader) } },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { File(context.filesDir, "datastore/preferences.preferences_pb") },
    )

    /**
     * Takes one snapshot of the data: an unset LongKey read with default 0 gives 0.
     */
    suspend fun <T : Any> get(key: PreferenceKeys<T>, defaultValue: T): T =
        dataStore.data.first()[toStoreKey(key)] ?: defaultValue

    /**
     * distinctUntilChanged drops emissions where this key's value is unchanged, as when only
     * another key was written.
     */
    fun <T : Any> observe(key: PreferenceKeys<T>, defaultValue: T): Flow<T> =
        dataStore.data.map { it[toStoreKey(key)] ?: defaultValue }.distinctUntilChanged()

    suspend fun <T : Any> set(key: PreferenceKeys<T>, value: T) {
        // edit suspends until the change is written to the file.
        dataStore.edit { it[toStoreKey(key)] = value }
    }

    // The names the callers read and write under.
    suspend fun <T : Any> put(key: PreferenceKeys<T>, value: T) = set(key, value)
    suspend fun getBoolean(key: PreferenceKeys.NamedPreferenceKey, defaultValue: Boolean) = get(key, defaultValue)
    suspend fun setBoolean(key: PreferenceKeys.NamedPreferenceKey, value: Boolean) = set(key, value)
    suspend fun getString(key: PreferenceKeys.Key, defaultValue: String) = get(key, defaultValue)
    suspend fun putString(key: PreferenceKeys.Key, value: String) = set(key, value)

    private fun PreferenceAccessor.migration(reader: PreferenceReader) = object : DataMigration<Preferences> {
        // The accessor's read decides whether this migration runs for the current data.
        override suspend fun shouldMigrate(currentData: Preferences) = read(reader)

        // The accessor writes into a mutable copy of the current data, and that copy becomes the
        // stored data.
        override suspend fun migrate(currentData: Preferences): Preferences =
            currentData.toMutablePreferences().also { write(reader, it) }

        // DataStore calls cleanUp only after the migrated data is stored, so legacy values are
        // cleared only once they are kept.
        override suspend fun cleanUp() = clear(reader)
    }
}
