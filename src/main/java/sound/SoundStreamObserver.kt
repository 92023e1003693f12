package sound

import app.sound.SoundStream
import kotlinx.coroutines.flow.Flow

/** The chosen audio stream as it changes (app.sound.StreamRepository). */
interface SoundStreamObserver {
    fun observe(): Flow<SoundStream>
}
