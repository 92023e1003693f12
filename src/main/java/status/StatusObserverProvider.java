/*
 * Supplies StatusObserver objects built over a TalbeNexStatusCache from a Provider. The static
 * create and Factory.create wrap the Provider. get() resolves the cache, rejects null, casts it
 * and passes it to Factory.createObserver, which builds a new StatusObserver each time.
 */
package status;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusObserverProvider implements Fj.d_2 {
    /**
     * Which cache an observer watches is decided by this Provider, so the observer and
     * StatusResetter see the same status only when their Providers yield the same cache.
     */
    private final Provider statusMemoryRepository;

    public static final Factory Factory = new Factory(null);

    public static final StatusObserverProvider create(Provider statusMemoryRepository) {
        return Factory.create(statusMemoryRepository);
    }

    public StatusObserverProvider(Provider statusMemoryRepository) {
        Intrinsics.checkNotNullParameter(statusMemoryRepository, "statusMemoryRepository");
        this.statusMemoryRepository = statusMemoryRepository;
    }

    @Override
    public StatusObserver get() {
        Factory factory = Factory;
        // Resolved on every get(); a null throws before any observer is made, and a value of
        // another type fails at the cast.
        Object obj = statusMemoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return factory.createObserver((TalbeNexStatusCache) obj);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StatusObserverProvider create(Provider statusMemoryRepository) {
            Intrinsics.checkNotNullParameter(statusMemoryRepository, "statusMemoryRepository");
            return new StatusObserverProvider(statusMemoryRepository);
        }

        /**
         * Builds a StatusObserver directly from a cache already in hand, without going through a
         * Provider.
         */
        public final StatusObserver createObserver(TalbeNexStatusCache statusMemoryRepository) {
            Intrinsics.checkNotNullParameter(statusMemoryRepository, "statusMemoryRepository");
            return new StatusObserver(statusMemoryRepository);
        }
    }
}
