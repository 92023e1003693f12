/*
 * Wraps a Provider of SoundVolumeStore. On each get() it resolves that Provider and builds a new
 * VolumeRepository around the result through Factory.createRepository. Nothing is resolved when
 * the provider is constructed.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VolumeRepositoryProvider implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    /**
     * Must yield a SoundVolumeStore, or the cast in get() fails with ClassCastException.
     */
    private final Provider memoryRepository;

    public VolumeRepositoryProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "memoryRepository");
        this.memoryRepository = provider;
    }

    public static final VolumeRepositoryProvider create(Provider provider) {
        return Factory.create(provider);
    }

    @Override
    public VolumeRepository get() {
        Factory factory = VolumeRepositoryProvider.Factory;
        Object resolved = this.memoryRepository.get();
        // Throws if the Provider returned null, before any repository exists.
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        return factory.createRepository((SoundVolumeStore) resolved);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final VolumeRepositoryProvider create(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "memoryRepository");
            return new VolumeRepositoryProvider(provider);
        }

        /**
         * Lets callers that already hold a SoundVolumeStore bypass the Provider; the repository
         * constructor checks for null again.
         */
        public final VolumeRepository createRepository(SoundVolumeStore soundVolumeStore) {
            Intrinsics.checkNotNullParameter(soundVolumeStore, "memoryRepository");
            return new VolumeRepository(soundVolumeStore);
        }
    }
}
