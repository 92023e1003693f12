package app.sound;

/**
 * Provider for MemorySoundRepository. It resolves the SoundStreamCache provider on every get()
 * call.
 */
public final class MemoryRepositoryProvider implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    private final Yl.a_2 memoryRepository;

    public MemoryRepositoryProvider(Yl.a_2 provider) {
        pm.t_2.i(provider, "memoryRepository");
        this.memoryRepository = provider;
    }

    public static final MemoryRepositoryProvider create(Yl.a_2 provider) {
        return Factory.create(provider);
    }

    @Override
    public MemorySoundRepository get() {
        Factory factory = MemoryRepositoryProvider.Factory;
        Object resolved = this.memoryRepository.get();
        pm.t_2.h(resolved, "get(...)");
        // A new MemorySoundRepository is built per call. A resolved value that is not a
        // SoundStreamCache fails the cast.
        return factory.createRepository((SoundStreamCache) resolved);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument is ignored. This only forwards to the private constructor.
         */
        public /* synthetic */ Factory(pm.k_2 defaultConstructorMarker) {
            this();
        }

        public final MemoryRepositoryProvider create(Yl.a_2 provider) {
            pm.t_2.i(provider, "memoryRepository");
            return new MemoryRepositoryProvider(provider);
        }

        public final MemorySoundRepository createRepository(SoundStreamCache memoryRepository) {
            pm.t_2.i(memoryRepository, "memoryRepository");
            return new MemorySoundRepository(memoryRepository);
        }
    }
}
