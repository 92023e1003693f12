/*
 * A read-only wrapper: getVolume() asks the SoundVolumeStore for its current value on each call
 * and keeps nothing itself.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeRepository {
    private final SoundVolumeStore memoryRepository;

    public VolumeRepository(SoundVolumeStore soundVolumeStore) {
        Intrinsics.checkNotNullParameter(soundVolumeStore, "memoryRepository");
        this.memoryRepository = soundVolumeStore;
    }

    public final Float getVolume() {
        return this.memoryRepository.get();
    }
}
