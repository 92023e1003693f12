/*
 * Turns two providers, one for ZoomControlsPreferences and one for ZoomControlsCache, into
 * MapSettingsSnapshot instances. The static create goes through Factory.create, which rejects a
 * null provider and builds this wrapper. On each get() the local provider is resolved before the
 * memory one; both results are null-checked and given to Factory.createSettings, which constructs
 * the snapshot.
 */
package app.map.settings;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state beyond the two final providers set in the constructor.
 */
public final class MapSettingsSnapshotProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public MapSettingsSnapshotProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final MapSettingsSnapshotProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    /**
     * Every call resolves both providers anew and returns a fresh MapSettingsSnapshot, so two
     * calls never share an instance created here.
     */
    @Override
    public MapSettingsSnapshot get() {
        Factory companion = factory;
        // The cast precedes the null check: a wrongly typed value throws here, and a null goes on
        // to fail at the check below.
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

        public final MapSettingsSnapshotProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettingsSnapshotProvider(localRepository, memoryRepository);
        }

        /**
         * Checks its arguments again, which matters for callers that skip get() and pass values
         * directly.
         */
        public final MapSettingsSnapshot createSettings(ZoomControlsPreferences localRepository, ZoomControlsCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MapSettingsSnapshot(localRepository, memoryRepository);
        }
    }
}
