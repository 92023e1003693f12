/*
 * Builds a ZoneItemsMemory from a SoundNotificationPreferences and a SoundUriCache, each taken
 * from its own injected provider. The shared static Factory both wraps provider pairs (create) and
 * builds the result (newInstance). get() reads localRepository first, then memoryRepository,
 * checks each for null, casts both and passes them on, producing a new ZoneItemsMemory on every
 * call.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryPairProvider implements Fj.d_2 {
    public static final Factory factory;
    
    /**
     * Must yield SoundNotificationPreferences; any other type fails at the cast in get().
     */
    private final Provider localRepository;
    /**
     * Must yield a SoundUriCache, and it is read only after localRepository's result has passed
     * its checks.
     */
    private final Provider memoryRepository;

    static {
        factory = new Factory(null);
    }

    public RepositoryPairProvider(Provider localRepository,
                                  Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final RepositoryPairProvider create(Provider localRepository,
                                                      Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public ZoneItemsMemory get() {
        Factory factory = RepositoryPairProvider.factory;
        Object localObject = this.localRepository.get();
        // A null here throws before memoryRepository is read, so a failing first dependency never
        // triggers the second provider.
        Intrinsics.checkNotNullExpressionValue(localObject, "get(...)");
        SoundNotificationPreferences localPreferences = (SoundNotificationPreferences) localObject;
        Object memoryObject = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryObject, "get(...)");
        return factory.newInstance(localPreferences, (SoundUriCache) memoryObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final RepositoryPairProvider create(Provider localRepository,
                                                   Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new RepositoryPairProvider(localRepository, memoryRepository);
        }

        /**
         * The parameter names follow the provider fields, not the types: localRepository is the
         * preferences object and memoryRepository is the cache.
         */
        public final ZoneItemsMemory newInstance(SoundNotificationPreferences localRepository,
                                                 SoundUriCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new ZoneItemsMemory(localRepository, memoryRepository);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
