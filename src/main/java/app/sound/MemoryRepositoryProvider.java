/*
 * Wraps a Provider of SoundStreamCache. On each get() it resolves that Provider and builds a new
 * MemorySoundRepository around the result through Factory.createRepository. Nothing is resolved at
 * construction time.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MemoryRepositoryProvider implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    /**
     * Must yield a SoundStreamCache, or the cast in get() throws ClassCastException.
     */
    private final Provider memoryRepository;

    public MemoryRepositoryProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "memoryRepository");
        this.memoryRepository = provider;
    }

    public static final MemoryRepositoryProvider create(Provider provider) {
        return Factory.create(provider);
    }

    @Override
    public MemorySoundRepository get() {
        Factory factory = MemoryRepositoryProvider.Factory;
        Object resolved = this.memoryRepository.get();
        // Rejects a null resolution with an exception before any repository is built.
        Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
        return factory.createRepository((SoundStreamCache) resolved);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MemoryRepositoryProvider create(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "memoryRepository");
            return new MemoryRepositoryProvider(provider);
        }

        /**
         * Lets callers that already hold a SoundStreamCache skip the Provider; the repository
         * constructor null-checks it again.
         */
        public final MemorySoundRepository createRepository(SoundStreamCache memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MemorySoundRepository(memoryRepository);
        }
    }
}
