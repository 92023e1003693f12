/*
 * Persists the chosen SoundStream under the "sound_stream" preference key and migrates an older
 * "audio_stream_type" value into it. loadStreamType reads the stored string and maps it through
 * SoundStream.factory.fromKey, and saveStreamType writes the stream's key. The nested accessor
 * reports whether the old key exists, copies its converted value to the new key, and removes the
 * old key.
 */
package app.sound

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceAccessor
import preferences.PreferenceKeys
import preferences.PreferenceReader
import preferences.PreferencesStore
import preferences.toStoreKey

class AudioStreamPreference(
    private val preferencesStore: PreferencesStore
) {
    suspend fun loadStreamType(): SoundStream? {
        // An empty string, the default for a missing key, becomes null, so fromKey never receives
        // an empty value.
        return preferencesStore.getString(soundStreamKey, "")
            .ifEmpty { null }
            ?.let { SoundStream.factory.fromKey(it) }
    }

    suspend fun saveStreamType(streamType: SoundStream) {
        preferencesStore.putString(soundStreamKey, streamType.key)
    }

    companion object {
        private val soundStreamKey = PreferenceKeys.Key("sound_stream")
    }

    // Moves the legacy "audio_stream_type" value over to the "sound_stream" key.
    class AudioStreamTypeAccessor : PreferenceAccessor {
        override suspend fun read(reader: PreferenceReader): Boolean {
            return reader.has("audio_stream_type")
        }

        override suspend fun write(
            reader: PreferenceReader,
            writer: MutablePreferences
        ) {
            val legacyKey = "audio_stream_type"

            // An empty old value returns from write without storing anything; otherwise the value
            // goes through fromKey and the resulting key is written.
            reader.getString(legacyKey)
                .ifEmpty { return }
                .let { SoundStream.factory.fromKey(it) }
                .also { writer[toStoreKey(soundStreamKey)] = it.key }
        }

        override suspend fun clear(reader: PreferenceReader) {
            reader.remove("audio_stream_type")
        }
    }
}
