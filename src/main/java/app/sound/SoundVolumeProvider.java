/*
 * Builds a SoundVolume from a VolumePreferences and a SoundVolumeStore, each pulled from its own
 * injected provider. The static Factory creates providers (create) and volumes (newInstance).
 * get() reads localRepository, then memoryRepository, checks both for null, casts them and returns
 * a new SoundVolume on each call.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoundVolumeProvider implements Fj.d_2 {
    public static final Factory factory;
    
    /**
     * Must yield VolumePreferences, and its result is checked for null before the second provider
     * is read.
     */
    private final Provider localRepository;
    /**
     * Must yield a SoundVolumeStore, the type CacheStoreProvider builds from a CacheStore; any
     * other type fails at the cast in get().
     */
    private final Provider memoryRepository;

    static {
        factory = new Factory(null);
    }

    public SoundVolumeProvider(Provider localRepository,
                               Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final SoundVolumeProvider create(Provider localRepository,
                                                   Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public SoundVolume get() {
        Factory factory = SoundVolumeProvider.factory;
        Object localObject = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localObject, "get(...)");
        // This cast comes before the second provider is read, so a wrong-typed first result never
        // triggers memoryRepository.get().
        VolumePreferences localPreferences = (VolumePreferences) localObject;
        Object memoryObject = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryObject, "get(...)");
        return factory.newInstance(localPreferences, (SoundVolumeStore) memoryObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final SoundVolumeProvider create(Provider localRepository,
                                                Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundVolumeProvider(localRepository, memoryRepository);
        }

        /**
         * The parameter names mirror the provider fields: localRepository is the preferences
         * object and memoryRepository is the store.
         */
        public final SoundVolume newInstance(VolumePreferences localRepository,
                                             SoundVolumeStore memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundVolume(localRepository, memoryRepository);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
