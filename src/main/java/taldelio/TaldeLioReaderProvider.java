package taldelio;

import pm.k_2;
import pm.t_2;

/**
 * Builds a new TaldeLioReader on every get(); nothing is cached here, so each reader wraps
 * the repository returned at that call.
 */
public final class TaldeLioReaderProvider implements Fj.d_2<TaldeLioReader> {

    /**
     * Factory holds no state, so one shared instance serves create() and get().
     */
    public static final Factory factory = new Factory(null);

    private final Yl.a_2<TaldeLioRepository> repository;

    public TaldeLioReaderProvider(Yl.a_2<TaldeLioRepository> memoryRepository) {
        t_2.i(memoryRepository, "memoryRepository");
        this.repository = memoryRepository;
    }

    public static final TaldeLioReaderProvider create(Yl.a_2<TaldeLioRepository> memoryRepository) {
        return factory.createProvider(memoryRepository);
    }

    @Override
    public TaldeLioReader get() {
        Factory factoryInstance = factory;
        TaldeLioRepository taldeLioRepository = this.repository.get();
        t_2.h(taldeLioRepository, "get(...)");
        return factoryInstance.createReader(taldeLioRepository);
    }

    public static final class Factory {
        /**
         * The k_2 argument is ignored; the static field passes null.
         */
        public Factory(k_2 defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        public final TaldeLioReaderProvider createProvider(Yl.a_2<TaldeLioRepository> memoryRepository) {
            t_2.i(memoryRepository, "memoryRepository");
            return new TaldeLioReaderProvider(memoryRepository);
        }

        public final TaldeLioReader createReader(TaldeLioRepository memoryRepository) {
            t_2.i(memoryRepository, "memoryRepository");
            return new TaldeLioReader(memoryRepository);
        }
    }
}
