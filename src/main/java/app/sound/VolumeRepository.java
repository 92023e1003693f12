package app.sound;

public final class VolumeRepository {
    private final SoundVolumeStore memoryRepository;

    public VolumeRepository(SoundVolumeStore soundVolumeStore) {
        pm.t_2.i(soundVolumeStore, "memoryRepository");
        this.memoryRepository = soundVolumeStore;
    }

    /**
     * Boxed Float, so callers must handle null. No 1.0F default is applied here, unlike
     * VolumePreferences.
     */
    public final Float getVolume() {
        return this.memoryRepository.get();
    }
}
