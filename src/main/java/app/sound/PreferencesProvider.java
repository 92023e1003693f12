/*
 * Builds ToggleObserver instances from two injected javax.inject Providers: one yields a
 * VibrationSettingsStore and the other a VibrateSettingCache. The nested Factory holds the null
 * checks and the constructor calls. The static FACTORY instance is shared by the static create
 * method and by get. Each get call asks the local Provider and then the memory Provider for an
 * instance, checks that neither is null, casts both and hands them to FACTORY.createObserver.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider implements Fj.d_2 {
    /**
     * This is a raw Provider, and get casts its result to VibrationSettingsStore, so a Provider of
     * any other type fails with ClassCastException when get runs, not at construction.
     */
    private final Provider localRepository;
    private final Provider memoryRepository;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        /**
         * The marker argument is ignored; FACTORY is built by passing null here.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ToggleObserver createObserver(VibrationSettingsStore localRepository, VibrateSettingCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new ToggleObserver(localRepository, memoryRepository);
        }

        public final PreferencesProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new PreferencesProvider(localRepository, memoryRepository);
        }
    }

    public PreferencesProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final PreferencesProvider create(Provider localRepository, Provider memoryRepository) {
        return FACTORY.create(localRepository, memoryRepository);
    }

    @Override
    public ToggleObserver get() {
        Object localInstance = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localInstance, "get(...)");
        VibrationSettingsStore vibrationSettingsStore = (VibrationSettingsStore) localInstance;
        Object memoryInstance = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryInstance, "get(...)");
        return FACTORY.createObserver(vibrationSettingsStore, (VibrateSettingCache) memoryInstance);
    }
}
