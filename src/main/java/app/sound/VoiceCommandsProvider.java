/*
 * Builds a FlagObserver that combines VoiceCommandsSettings, which reads and writes the
 * enabled_voice preference, with EnabledVoiceCache, the "enabled-voice" cache. The provider holds
 * two Providers and resolves both on each get, settings first and cache second. It null-checks and
 * casts each one before Factory.createSettings hands them, in that order, to a new FlagObserver.
 * Nothing is resolved at construction time.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceCommandsProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public VoiceCommandsProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final VoiceCommandsProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public FlagObserver get() {
        Factory factory = VoiceCommandsProvider.factory;
        Object local = localRepository.get();
        Intrinsics.checkNotNullExpressionValue(local, "get(...)");
        // A local Provider that yields anything other than VoiceCommandsSettings fails this cast
        // with ClassCastException.
        VoiceCommandsSettings voiceCommandsSettings = (VoiceCommandsSettings) local;
        Object memory = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memory, "get(...)");
        // The memory Provider must yield an EnabledVoiceCache in particular; its value is cast to
        // that concrete type, not to a general Cache.
        return factory.createSettings(voiceCommandsSettings, (EnabledVoiceCache) memory);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final VoiceCommandsProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new VoiceCommandsProvider(localRepository, memoryRepository);
        }

        /**
         * Returns a new FlagObserver on each call, and both arguments are null-checked before
         * construction.
         */
        public final FlagObserver createSettings(VoiceCommandsSettings localRepository, EnabledVoiceCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new FlagObserver(localRepository, memoryRepository);
        }
    }
}
