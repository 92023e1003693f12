/*
 * Assembles a SoundUriUpdater from a SoundNotificationPreferences and a SoundUriCache. Only
 * Providers are held. get resolves the local Provider first and the memory Provider second,
 * null-checking and casting each one. Factory.createSoundStopper then passes both, in that order,
 * to a new SoundUriUpdater, so each get yields a distinct updater.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoundStopperProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    /**
     * Expected to yield a SoundNotificationPreferences. get casts its value to that type, so any
     * other type throws ClassCastException.
     */
    private final Provider localRepository;
    /**
     * Expected to yield a SoundUriCache, and get casts its value the same way.
     */
    private final Provider memoryRepository;

    public SoundStopperProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final SoundStopperProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public SoundUriUpdater get() {
        Factory factory = SoundStopperProvider.factory;
        Object local = localRepository.get();
        // A null from either Provider throws here before any updater is built, so SoundUriUpdater
        // never receives null from this path.
        Intrinsics.checkNotNullExpressionValue(local, "get(...)");
        SoundNotificationPreferences soundNotificationPreferences = (SoundNotificationPreferences) local;
        Object memory = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memory, "get(...)");
        return factory.createSoundStopper(soundNotificationPreferences, (SoundUriCache) memory);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final SoundStopperProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundStopperProvider(localRepository, memoryRepository);
        }

        public final SoundUriUpdater createSoundStopper(SoundNotificationPreferences localRepository, SoundUriCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundUriUpdater(localRepository, memoryRepository);
        }
    }
}
