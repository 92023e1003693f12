/*
 * Builds VolumeObserver instances from two injected Providers: one yields VolumePreferences and
 * the other a SoundVolumeStore. The nested Factory holds the null checks and the construction,
 * reached through the shared static FACTORY from both create and get. Each get resolves the local
 * Provider, then the memory one, checks and casts each result, and calls FACTORY.createObserver.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StorageProvider implements Fj.d_2 {
    /**
     * This is a raw Provider whose result get casts to VolumePreferences, so a mismatched binding
     * only fails at that cast.
     */
    private final Provider localRepository;
    private final Provider memoryRepository;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        /**
         * Ignores its marker; FACTORY is created through this constructor with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final VolumeObserver createObserver(VolumePreferences localRepository, SoundVolumeStore memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new VolumeObserver(localRepository, memoryRepository);
        }

        public final StorageProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new StorageProvider(localRepository, memoryRepository);
        }
    }

    public StorageProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final StorageProvider create(Provider localRepository, Provider memoryRepository) {
        return FACTORY.create(localRepository, memoryRepository);
    }

    @Override
    public VolumeObserver get() {
        // A null from either Provider is rejected with an exception before the cast, and the
        // memory Provider is not asked if the local check fails.
        Object localInstance = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localInstance, "get(...)");
        VolumePreferences volumePreferences = (VolumePreferences) localInstance;
        Object memoryInstance = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryInstance, "get(...)");
        return FACTORY.createObserver(volumePreferences, (SoundVolumeStore) memoryInstance);
    }
}
