package taldelio;

import pm.k_2;
import pm.t_2;

/**
 * Each get() asks the source for a repository and wraps it in a new TaldeLioAdder; no
 * instance is kept between calls.
 */
public final class TaldeLioAdderProvider implements Fj.d_2<TaldeLioAdder> {

    /**
     * Factory holds no state; create() and get() both go through this one instance.
     */
    public static final Factory factory = new Factory(null);

    private final Yl.a_2<TaldeLioRepository> repository;

    public TaldeLioAdderProvider(Yl.a_2<TaldeLioRepository> memoryRepository) {
        t_2.i(memoryRepository, "memoryRepository");
        this.repository = memoryRepository;
    }

    public static final TaldeLioAdderProvider create(Yl.a_2<TaldeLioRepository> memoryRepository) {
        return factory.createProvider(memoryRepository);
    }

    @Override
    public TaldeLioAdder get() {
        Factory factoryInstance = factory;
        TaldeLioRepository taldeLioRepository = this.repository.get();
        t_2.h(taldeLioRepository, "get(...)");
        return factoryInstance.createAdder(taldeLioRepository);
    }

    public static final class Factory {
        /**
         * Only delegates to the private constructor; the k_2 argument is unused.
         */
        public Factory(k_2 defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        public final TaldeLioAdderProvider createProvider(Yl.a_2<TaldeLioRepository> memoryRepository) {
            t_2.i(memoryRepository, "memoryRepository");
            return new TaldeLioAdderProvider(memoryRepository);
        }

        public final TaldeLioAdder createAdder(TaldeLioRepository memoryRepository) {
            t_2.i(memoryRepository, "memoryRepository");
            return new TaldeLioAdder(memoryRepository);
        }
    }
}
