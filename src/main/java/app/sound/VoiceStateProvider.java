/*
 * Builds a SoundDeleter from an AudioStreamPreference and a SoundStreamCache for dependency
 * injection. Two Providers are held. Each get resolves the local Provider first and the memory
 * Provider second, and null-checks and casts each one. Factory.createDeleter then passes them, in
 * that order, to a new SoundDeleter. The static create and Factory.create only capture the
 * Providers.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceStateProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public VoiceStateProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final VoiceStateProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public SoundDeleter get() {
        Factory factory = VoiceStateProvider.factory;
        Object local = localRepository.get();
        Intrinsics.checkNotNullExpressionValue(local, "get(...)");
        // Throws ClassCastException if the local Provider yields anything other than an
        // AudioStreamPreference.
        AudioStreamPreference audioStreamPreference = (AudioStreamPreference) local;
        Object memory = memoryRepository.get();
        // A null from the memory Provider throws here, after the local value has already been
        // resolved.
        Intrinsics.checkNotNullExpressionValue(memory, "get(...)");
        return factory.createDeleter(audioStreamPreference, (SoundStreamCache) memory);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final VoiceStateProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new VoiceStateProvider(localRepository, memoryRepository);
        }

        /**
         * Both arguments are checked for null first.
         */
        public final SoundDeleter createDeleter(AudioStreamPreference localRepository, SoundStreamCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            // Each call returns a distinct SoundDeleter, so passing the same pair twice gives two
            // deleters that share one preference object and one cache.
            return new SoundDeleter(localRepository, memoryRepository);
        }
    }
}
