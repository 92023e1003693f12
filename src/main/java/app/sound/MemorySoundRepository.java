/*
 * A read-only view over a SoundStreamCache: getSound() asks the cache for its current value on
 * each call and stores no value of its own.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

public final class MemorySoundRepository {
    private final SoundStreamCache memoryRepository;

    public MemorySoundRepository(SoundStreamCache soundStreamCache) {
        Intrinsics.checkNotNullParameter(soundStreamCache, "memoryRepository");
        this.memoryRepository = soundStreamCache;
    }

    public final SoundStream getSound() {
        return this.memoryRepository.get();
    }
}
