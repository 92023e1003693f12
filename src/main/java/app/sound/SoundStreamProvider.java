/*
 * Builds a VolumeUpdater for dependency injection from a VolumePreferences and a SoundVolumeStore.
 * The provider holds two Providers and resolves both on every get call, local first and memory
 * second. It null-checks and casts each one before Factory.createSoundStream passes them to a new
 * VolumeUpdater. The product is a VolumeUpdater, not a SoundStream.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoundStreamProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public SoundStreamProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final SoundStreamProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public VolumeUpdater get() {
        Factory factory = SoundStreamProvider.factory;
        Object local = localRepository.get();
        Intrinsics.checkNotNullExpressionValue(local, "get(...)");
        // Throws ClassCastException if the local Provider yields anything other than a
        // VolumePreferences.
        VolumePreferences volumePreferences = (VolumePreferences) local;
        Object memory = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memory, "get(...)");
        // Argument order matters: VolumePreferences goes first and SoundVolumeStore second,
        // matching createSoundStream and the VolumeUpdater constructor it calls.
        return factory.createSoundStream(volumePreferences, (SoundVolumeStore) memory);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Only stores the Providers. Neither is resolved until get runs, so a failing dependency
         * surfaces at get time, not at wiring time.
         */
        public final SoundStreamProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundStreamProvider(localRepository, memoryRepository);
        }

        public final VolumeUpdater createSoundStream(VolumePreferences localRepository, SoundVolumeStore memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new VolumeUpdater(localRepository, memoryRepository);
        }
    }
}
