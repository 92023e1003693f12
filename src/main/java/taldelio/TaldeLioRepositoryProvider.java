/*
 * Supplies TaldeLioRepository objects from an injected Provider of CacheStore: get() pulls a
 * store, rejects a null one and passes it to the shared static Factory's createRepository, and
 * create builds the provider through createProvider. Two repositories built from the same store
 * each call createCache with the same name, so whether they see the same data depends on
 * CacheStore.
 */
package taldelio;

import javax.inject.Provider;
import cache.CacheStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A new TaldeLioRepository, and with it a new createCache call, is made on every get().
 */
public final class TaldeLioRepositoryProvider implements Fj.d_2<TaldeLioRepository> {

    /**
     * One stateless Factory shared by create and get.
     */
    public static final Factory factory = new Factory(null);

    private final Provider<CacheStore> cacheStore;

    public TaldeLioRepositoryProvider(Provider<CacheStore> cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
    }

    public static final TaldeLioRepositoryProvider create(Provider<CacheStore> cacheStore) {
        return factory.createProvider(cacheStore);
    }

    @Override
    public TaldeLioRepository get() {
        Factory factoryInstance = factory;
        CacheStore cacheStore = this.cacheStore.get();
        Intrinsics.checkNotNullExpressionValue(cacheStore, "get(...)");
        return factoryInstance.createRepository(cacheStore);
    }

    public static final class Factory {
        /**
         * DefaultConstructorMarker is unused; the shared static field passes null.
         */
        public Factory(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        public final TaldeLioRepositoryProvider createProvider(Provider<CacheStore> cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new TaldeLioRepositoryProvider(cacheStore);
        }

        /**
         * Each call constructs a repository, which calls createCache on the store in its
         * constructor.
         */
        public final TaldeLioRepository createRepository(CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
            return new TaldeLioRepository(cacheStore);
        }
    }
}
