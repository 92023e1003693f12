/*
 * Produces SoundFlagReader objects by combining VoiceCommandsSettings with an EnabledVoiceCache,
 * each reached through a Provider. The Providers are only checked and stored at construction.
 * get() resolves localRepository and then memoryRepository, casts them, and hands them to
 * Factory.createPair, which builds a new reader on every call.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PairSoundProvider implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    /**
     * Must yield VoiceCommandsSettings, the type get() casts to.
     */
    private final Provider localRepository;
    /**
     * Must yield an EnabledVoiceCache, or the cast in get() fails.
     */
    private final Provider memoryRepository;

    public PairSoundProvider(Provider provider, Provider provider2) {
        Intrinsics.checkNotNullParameter(provider, "localRepository");
        Intrinsics.checkNotNullParameter(provider2, "memoryRepository");
        this.localRepository = provider;
        this.memoryRepository = provider2;
    }

    public static final PairSoundProvider create(Provider provider, Provider provider2) {
        return Factory.create(provider, provider2);
    }

    @Override
    public SoundFlagReader get() {
        Factory factory = PairSoundProvider.Factory;
        Object resolved = this.localRepository.get();
        // A null from this Provider, or from the next one, throws at its check before the reader
        // is built.
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        VoiceCommandsSettings voiceCommandsSettings = (VoiceCommandsSettings) resolved;
        Object resolved2 = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(resolved2, "get(...)");
        return factory.createPair(voiceCommandsSettings, (EnabledVoiceCache) resolved2);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PairSoundProvider create(Provider provider, Provider provider2) {
            Intrinsics.checkNotNullParameter(provider, "localRepository");
            Intrinsics.checkNotNullParameter(provider2, "memoryRepository");
            return new PairSoundProvider(provider, provider2);
        }

        public final SoundFlagReader createPair(VoiceCommandsSettings voiceCommandsSettings, EnabledVoiceCache enabledVoiceCache) {
            // The null-check labels reuse the field names, so failures mention localRepository or
            // memoryRepository.
            Intrinsics.checkNotNullParameter(voiceCommandsSettings, "localRepository");
            Intrinsics.checkNotNullParameter(enabledVoiceCache, "memoryRepository");
            return new SoundFlagReader(voiceCommandsSettings, enabledVoiceCache);
        }
    }
}
