/*
 * Builds a SoundPreloader from three injected parts: a SoundController, a
 * SoundNotificationPreferences and a SoundUriCache. The provider keeps three Providers. On each
 * get it resolves them in that order and null-checks and casts each one. It then passes them
 * positionally to Factory.createStopAllSounds, which checks them again and returns a new
 * SoundPreloader. The static create and Factory.create only capture the Providers.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StopAllSoundsProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    /**
     * get casts this Provider's value to SoundController, so it must yield one.
     */
    private final Provider stopAllSounds;
    private final Provider localRepository;
    private final Provider memoryRepository;

    public StopAllSoundsProvider(Provider stopAllSounds, Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(stopAllSounds, "stopAllSounds");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.stopAllSounds = stopAllSounds;
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final StopAllSoundsProvider create(Provider stopAllSounds, Provider localRepository, Provider memoryRepository) {
        return factory.create(stopAllSounds, localRepository, memoryRepository);
    }

    @Override
    public SoundPreloader get() {
        Factory factory = StopAllSoundsProvider.factory;
        Object stopAll = stopAllSounds.get();
        // Each resolved value is null-checked before its cast. A null from any of the three
        // Providers throws, and the Providers after it are not resolved.
        Intrinsics.checkNotNullExpressionValue(stopAll, "get(...)");
        SoundController soundController = (SoundController) stopAll;
        Object local = localRepository.get();
        Intrinsics.checkNotNullExpressionValue(local, "get(...)");
        SoundNotificationPreferences soundNotificationPreferences = (SoundNotificationPreferences) local;
        Object memory = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memory, "get(...)");
        return factory.createStopAllSounds(soundController, soundNotificationPreferences, (SoundUriCache) memory);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Each Provider is null-checked here and again in the constructor.
         */
        public final StopAllSoundsProvider create(Provider stopAllSounds, Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(stopAllSounds, "stopAllSounds");
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new StopAllSoundsProvider(stopAllSounds, localRepository, memoryRepository);
        }

        /**
         * Parameters are positional: controller, preferences, cache, the same order in which the
         * SoundPreloader constructor receives them.
         */
        public final SoundPreloader createStopAllSounds(SoundController stopAllSounds, SoundNotificationPreferences localRepository, SoundUriCache memoryRepository) {
            Intrinsics.checkNotNullParameter(stopAllSounds, "stopAllSounds");
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundPreloader(stopAllSounds, localRepository, memoryRepository);
        }
    }
}
