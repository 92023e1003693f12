/*
 * Produces SoundFlagDisabler objects from a VibrationSettingsStore and a VibrateSettingCache held
 * behind two Providers. The Providers are only stored at construction. get() resolves them in
 * field order, checks and casts each value, and hands both to Factory.createLocalMemoryB, which
 * builds a new SoundFlagDisabler per call.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalMemoryProviderB implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    /**
     * Must supply a VibrationSettingsStore; get() casts to that type.
     */
    private final Provider localRepository;
    /**
     * Must supply a VibrateSettingCache; a different type fails the cast in get().
     */
    private final Provider memoryRepository;

    public LocalMemoryProviderB(Provider provider, Provider provider2) {
        Intrinsics.checkNotNullParameter(provider, "localRepository");
        Intrinsics.checkNotNullParameter(provider2, "memoryRepository");
        this.localRepository = provider;
        this.memoryRepository = provider2;
    }

    public static final LocalMemoryProviderB create(Provider provider, Provider provider2) {
        return Factory.create(provider, provider2);
    }

    @Override
    public SoundFlagDisabler get() {
        Factory factory = LocalMemoryProviderB.Factory;
        Object resolved = this.localRepository.get();
        // Throws here if the Provider returned null, before the second Provider is even consulted.
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        VibrationSettingsStore vibrationSettingsStore = (VibrationSettingsStore) resolved;
        Object resolved2 = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(resolved2, "get(...)");
        return factory.createLocalMemoryB(vibrationSettingsStore, (VibrateSettingCache) resolved2);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LocalMemoryProviderB create(Provider provider, Provider provider2) {
            Intrinsics.checkNotNullParameter(provider, "localRepository");
            Intrinsics.checkNotNullParameter(provider2, "memoryRepository");
            return new LocalMemoryProviderB(provider, provider2);
        }

        public final SoundFlagDisabler createLocalMemoryB(VibrationSettingsStore vibrationSettingsStore, VibrateSettingCache vibrateSettingCache) {
            // The labels are the field names, not the parameter names, so a failure message reads
            // localRepository or memoryRepository.
            Intrinsics.checkNotNullParameter(vibrationSettingsStore, "localRepository");
            Intrinsics.checkNotNullParameter(vibrateSettingCache, "memoryRepository");
            return new SoundFlagDisabler(vibrationSettingsStore, vibrateSettingCache);
        }
    }
}
