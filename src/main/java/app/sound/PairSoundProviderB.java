/*
 * Produces SoundFlagDisablerRemote objects from VoiceCommandsSettings and an EnabledVoiceCache,
 * both held behind Providers. Construction only null-checks and stores the Providers. Each get()
 * resolves them in field order, checks and casts each value, and passes both to
 * Factory.createPairB, which constructs a new SoundFlagDisablerRemote every time.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PairSoundProviderB implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    /**
     * Supplies the VoiceCommandsSettings that get() casts to.
     */
    private final Provider localRepository;
    /**
     * Supplies the EnabledVoiceCache that get() casts to.
     */
    private final Provider memoryRepository;

    public PairSoundProviderB(Provider provider, Provider provider2) {
        Intrinsics.checkNotNullParameter(provider, "localRepository");
        Intrinsics.checkNotNullParameter(provider2, "memoryRepository");
        this.localRepository = provider;
        this.memoryRepository = provider2;
    }

    public static final PairSoundProviderB create(Provider provider, Provider provider2) {
        return Factory.create(provider, provider2);
    }

    @Override
    public SoundFlagDisablerRemote get() {
        Factory factory = PairSoundProviderB.Factory;
        Object resolved = this.localRepository.get();
        // Throws if the Provider returned null, so the second Provider is consulted only after the
        // first succeeds.
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        VoiceCommandsSettings voiceCommandsSettings = (VoiceCommandsSettings) resolved;
        Object resolved2 = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(resolved2, "get(...)");
        return factory.createPairB(voiceCommandsSettings, (EnabledVoiceCache) resolved2);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PairSoundProviderB create(Provider provider, Provider provider2) {
            Intrinsics.checkNotNullParameter(provider, "localRepository");
            Intrinsics.checkNotNullParameter(provider2, "memoryRepository");
            return new PairSoundProviderB(provider, provider2);
        }

        public final SoundFlagDisablerRemote createPairB(VoiceCommandsSettings voiceCommandsSettings, EnabledVoiceCache enabledVoiceCache) {
            // The labels are the field names, not the parameter names, so a failure reads
            // localRepository or memoryRepository.
            Intrinsics.checkNotNullParameter(voiceCommandsSettings, "localRepository");
            Intrinsics.checkNotNullParameter(enabledVoiceCache, "memoryRepository");
            return new SoundFlagDisablerRemote(voiceCommandsSettings, enabledVoiceCache);
        }
    }
}
