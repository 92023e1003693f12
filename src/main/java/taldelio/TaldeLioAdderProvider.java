/*
 * Supplies TaldeLioAdder objects from an injected Provider of TaldeLioRepository: create builds
 * the provider through the shared static Factory, and get() pulls a repository, rejects a null one
 * through checkNotNullExpressionValue, and passes it to Factory.createAdder. Whether adders share
 * one repository depends only on what the injected Provider returns.
 */
package taldelio;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() asks the source for a repository and wraps it in a new TaldeLioAdder; no
 * instance is kept between calls.
 */
public final class TaldeLioAdderProvider implements Fj.d_2<TaldeLioAdder> {

    /**
     * Shared, stateless Factory used by both create and get.
     */
    public static final Factory factory = new Factory(null);

    private final Provider<TaldeLioRepository> repository;

    public TaldeLioAdderProvider(Provider<TaldeLioRepository> memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.repository = memoryRepository;
    }

    public static final TaldeLioAdderProvider create(Provider<TaldeLioRepository> memoryRepository) {
        return factory.createProvider(memoryRepository);
    }

    @Override
    public TaldeLioAdder get() {
        Factory factoryInstance = factory;
        TaldeLioRepository taldeLioRepository = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(taldeLioRepository, "get(...)");
        return factoryInstance.createAdder(taldeLioRepository);
    }

    public static final class Factory {
        /**
         * Only delegates to the private constructor; the DefaultConstructorMarker argument is unused.
         */
        public Factory(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Null arguments are rejected here by checkNotNullParameter and again in the constructor.
         */
        public final TaldeLioAdderProvider createProvider(Provider<TaldeLioRepository> memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new TaldeLioAdderProvider(memoryRepository);
        }

        /**
         * Only wraps the given repository; no id set is read until the adder itself is used.
         */
        public final TaldeLioAdder createAdder(TaldeLioRepository memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new TaldeLioAdder(memoryRepository);
        }
    }
}
