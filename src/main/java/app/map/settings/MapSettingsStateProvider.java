/*
 * Creates MapSettingsState objects from a ZoomControlsPreferences and a ZoomControlsCache supplied
 * by two providers. Construction goes through the static create, then Factory.create, which checks
 * both providers for null. get() resolves the local provider and then the memory one, checks each
 * result for null, and passes both to Factory.createSettings, where the MapSettingsState is built.
 */
package app.map.settings;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both provider fields are final and set once in the constructor, so get() can run repeatedly
 * without changing this object.
 */
public final class MapSettingsStateProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public MapSettingsStateProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final MapSettingsStateProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    /**
     * Builds a new MapSettingsState on each call from freshly resolved providers.
     */
    @Override
    public MapSettingsState get() {
        Factory companion = factory;
        // A value of the wrong type makes this cast throw ClassCastException, while a null slips
        // through the cast and fails at the check that follows.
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

        public final MapSettingsStateProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettingsStateProvider(localRepository, memoryRepository);
        }

        /**
         * Its null checks are the only guard when a caller passes values directly instead of going
         * through get().
         */
        public final MapSettingsState createSettings(ZoomControlsPreferences localRepository, ZoomControlsCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettingsState(localRepository, memoryRepository);
        }
    }
}
