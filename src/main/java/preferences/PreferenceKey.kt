package preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The move of one legacy value, stored under legacyName, to key. A legacy value of another type
 * than the key's moves as defaultValue.
 */
abstract class PreferenceKey<T : Any>(
    private val legacyName: String,
    private val key: PreferenceKeys<T>,
    private val defaultValue: T,
) : PreferenceAccessor {
    override suspend fun read(reader: PreferenceReader): Boolean = reader.has(legacyName)

    override suspend fun write(reader: PreferenceReader, writer: MutablePreferences) {
        writer[toStoreKey(key)] = key.valueOf(reader.get(legacyName)) ?: defaultValue
    }

    override suspend fun clear(reader: PreferenceReader) {
        reader.remove(legacyName)
    }
}

/** The move of a legacy float, such as the volume. */
abstract class ServiceInfo(legacyName: String, key: PreferenceKeys.FloatKey, defaultValue: Float) :
    PreferenceKey<Float>(legacyName, key, defaultValue)

/** The move of a legacy sound URI string. */
abstract class SoundKey(legacyName: String, key: PreferenceKeys.Key) : PreferenceKey<String>(legacyName, key, "")
