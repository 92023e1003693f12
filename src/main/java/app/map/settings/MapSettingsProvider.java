/*
 * Produces MapSettings objects from a ZoomControlsPreferences and a ZoomControlsCache, each
 * fetched from a provider. create and Factory.create check the two providers for null and wrap
 * them. Each get() resolves the local one first, then the memory one, checks both for null, and
 * passes them in that order to Factory.createSettings, which constructs the MapSettings.
 */
package app.map.settings;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only two final providers, so it stays unchanged however many times get() is called.
 */
public final class MapSettingsProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public MapSettingsProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final MapSettingsProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    /**
     * No instance is reused: each call resolves both providers again and builds a new MapSettings.
     */
    @Override
    public MapSettings get() {
        Factory companion = factory;
        // A result of the wrong type fails with ClassCastException at this cast. A null passes the
        // cast and is caught by the following check instead.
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

        public final MapSettingsProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettingsProvider(localRepository, memoryRepository);
        }

        /**
         * Repeats the null checks so that direct callers, who bypass get(), are covered too.
         */
        public final MapSettings createSettings(ZoomControlsPreferences localRepository, ZoomControlsCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettings(localRepository, memoryRepository);
        }
    }
}
