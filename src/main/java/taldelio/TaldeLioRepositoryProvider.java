package taldelio;

import cache.CacheStore;

import pm.k_2;
import pm.t_2;

/**
 * A new TaldeLioRepository, and with it a new createCache call, is made on every get().
 */
public final class TaldeLioRepositoryProvider implements Fj.d_2<TaldeLioRepository> {

    public static final Factory factory = new Factory(null);

    private final Yl.a_2<CacheStore> cacheStore;

    public TaldeLioRepositoryProvider(Yl.a_2<CacheStore> cacheStore) {
        t_2.i(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final TaldeLioRepositoryProvider create(Yl.a_2<CacheStore> cacheStore) {
        return factory.createProvider(cacheStore);
    }

    @Override
    public TaldeLioRepository get() {
        Factory factoryInstance = factory;
        CacheStore cacheStore = this.cacheStore.get();
        t_2.h(cacheStore, "get(...)");
        return factoryInstance.createRepository(cacheStore);
    }

    public static final class Factory {
        /**
         * k_2 is unused; the shared static field passes null.
         */
        public Factory(k_2 defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        public final TaldeLioRepositoryProvider createProvider(Yl.a_2<CacheStore> cacheStore) {
            t_2.i(cacheStore, "cacheStore");
            return new TaldeLioRepositoryProvider(cacheStore);
        }

        public final TaldeLioRepository createRepository(CacheStore cacheStore) {
            t_2.i(cacheStore, "cacheStore");
            return new TaldeLioRepository(cacheStore);
        }
    }
}
