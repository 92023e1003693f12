/*
 * Builds a MapSettingsHolder from a ZoomControlsPreferences and a ZoomControlsCache, each supplied
 * by its own provider. The static create forwards to Factory.create, which checks both providers
 * for null and stores them. Every get() resolves local then memory, null-checks each result, and
 * hands them to Factory.createSettings, which constructs the holder.
 */
package app.map.settings;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two provider fields are final and only read in get(), so one instance can produce any number
 * of holders.
 */
public final class MapSettingsHolderProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public MapSettingsHolderProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final MapSettingsHolderProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    /**
     * Returns a new MapSettingsHolder on each call; nothing is cached here.
     */
    @Override
    public MapSettingsHolder get() {
        Factory companion = factory;
        // The cast runs before the check. A value of the wrong type throws ClassCastException
        // here, while a null passes the cast and is stopped by the next line.
        ZoomControlsPreferences localRepo = (ZoomControlsPreferences) this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localRepo, "get(...)");
        ZoomControlsCache memoryRepo = (ZoomControlsCache) this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryRepo, "get(...)");
        return companion.createSettings(localRepo, memoryRepo);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final MapSettingsHolderProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettingsHolderProvider(localRepository, memoryRepository);
        }

        /**
         * Takes already resolved values. Its null checks guard direct callers; on the get() path
         * they repeat the checks already made.
         */
        public final MapSettingsHolder createSettings(ZoomControlsPreferences localRepository, ZoomControlsCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettingsHolder(localRepository, memoryRepository);
        }
    }
}
