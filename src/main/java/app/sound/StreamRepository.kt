package app.sound

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import sound.SoundStreamObserver

/**
 * The chosen audio stream as it changes: storage is read once when nothing is cached (the ringtone
 * stream when none is stored), then the cache is followed.
 */
class StreamRepository(
    private val localRepository: AudioStreamPreference,
    private val memoryRepository: SoundStreamCache,
) : SoundStreamObserver {
    override fun observe(): Flow<SoundStream> = flow {
        if (memoryRepository.get() == null) {
            memoryRepository.setSoundStream(localRepository.loadStreamType() ?: SoundStream.factory.default)
        }
        emitAll(memoryRepository.observe().filterNotNull().distinctUntilChanged())
    }
}
