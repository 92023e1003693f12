/*
 * Supplies TaldeLioReader objects: it stores an injected Provider of TaldeLioRepository, get()
 * pulls a repository from it, checks it is non-null and wraps it through the shared static
 * Factory's createReader, and create builds the provider itself through createProvider. Any
 * sharing of the repository between readers comes from the injected Provider, not from this class.
 */
package taldelio;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new TaldeLioReader on every get(); nothing is cached here, so each reader wraps
 * the repository returned at that call.
 */
public final class TaldeLioReaderProvider implements Fj.d_2<TaldeLioReader> {

    /**
     * One stateless Factory shared by create and get.
     */
    public static final Factory factory = new Factory(null);

    private final Provider<TaldeLioRepository> repository;

    public TaldeLioReaderProvider(Provider<TaldeLioRepository> memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.repository = memoryRepository;
    }

    public static final TaldeLioReaderProvider create(Provider<TaldeLioRepository> memoryRepository) {
        return factory.createProvider(memoryRepository);
    }

    @Override
    public TaldeLioReader get() {
        Factory factoryInstance = factory;
        TaldeLioRepository taldeLioRepository = this.repository.get();
        // A null repository from the Provider fails here with checkNotNullExpressionValue before
        // createReader runs.
        Intrinsics.checkNotNullExpressionValue(taldeLioRepository, "get(...)");
        return factoryInstance.createReader(taldeLioRepository);
    }

    public static final class Factory {
        /**
         * The DefaultConstructorMarker argument is ignored; the static field passes null.
         */
        public Factory(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        public final TaldeLioReaderProvider createProvider(Provider<TaldeLioRepository> memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new TaldeLioReaderProvider(memoryRepository);
        }

        /**
         * Rejects a null repository, then wraps it; the reader stores it without reading anything.
         */
        public final TaldeLioReader createReader(TaldeLioRepository memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new TaldeLioReader(memoryRepository);
        }
    }
}
