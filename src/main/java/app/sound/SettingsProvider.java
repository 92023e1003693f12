/*
 * Builds SoundSettings from a SoundNotificationPreferences and a SoundUriCache, each pulled from
 * its own injected Provider. The nested Factory checks arguments for null and calls the
 * constructors, and the static FACTORY is used by both create and get. get resolves the local
 * Provider first, then the memory one. A null result from either is rejected with an exception;
 * otherwise both are cast and passed to FACTORY.createSettings.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsProvider implements Fj.d_2 {
    private final Provider localRepository;
    private final Provider memoryRepository;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments are checked for null before construction, so a null fails here with an
         * exception naming the parameter rather than inside SoundSettings.
         */
        public final SoundSettings createSettings(SoundNotificationPreferences localRepository, SoundUriCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundSettings(localRepository, memoryRepository);
        }

        public final SettingsProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SettingsProvider(localRepository, memoryRepository);
        }
    }

    /**
     * The Providers are stored, not called; no instance is resolved until get.
     */
    public SettingsProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final SettingsProvider create(Provider localRepository, Provider memoryRepository) {
        return FACTORY.create(localRepository, memoryRepository);
    }

    @Override
    public SoundSettings get() {
        Object localInstance = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localInstance, "get(...)");
        SoundNotificationPreferences soundNotificationPreferences = (SoundNotificationPreferences) localInstance;
        Object memoryInstance = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryInstance, "get(...)");
        return FACTORY.createSettings(soundNotificationPreferences, (SoundUriCache) memoryInstance);
    }
}
