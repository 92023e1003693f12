package app.sound;

/**
 * Read-only wrapper that only reads the current SoundStream from SoundStreamCache and never writes
 * to it.
 */
public final class MemorySoundRepository {
    private final SoundStreamCache memoryRepository;

    public MemorySoundRepository(SoundStreamCache soundStreamCache) {
        pm.t_2.i(soundStreamCache, "memoryRepository");
        this.memoryRepository = soundStreamCache;
    }

    public final SoundStream getSound() {
        return this.memoryRepository.get();
    }
}
