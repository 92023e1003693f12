/*
 * Supplies StatusResetter objects over a TalbeNexStatusCache. The static create and Factory.create
 * wrap the Provider. get() resolves the cache, null-checks and casts it, and passes it to
 * Factory.createResetter, which returns a new StatusResetter on every call.
 */
package status;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResetterProvider implements Fj.d_2 {
    /**
     * A reset clears only the cache this Provider yields, so it reaches observers only if they
     * were built over that same cache.
     */
    private final Provider memoryRepository;

    public static final Factory Factory = new Factory(null);

    public static final StatusResetterProvider create(Provider memoryRepository) {
        return Factory.create(memoryRepository);
    }

    public StatusResetterProvider(Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    @Override
    public StatusResetter get() {
        Factory factory = Factory;
        // A null from the Provider throws here, before any resetter exists; a value of another
        // type fails at the cast.
        Object obj = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return factory.createResetter((TalbeNexStatusCache) obj);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StatusResetterProvider create(Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new StatusResetterProvider(memoryRepository);
        }

        /**
         * Builds a StatusResetter straight from a cache already in hand.
         */
        public final StatusResetter createResetter(TalbeNexStatusCache memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new StatusResetter(memoryRepository);
        }
    }
}
