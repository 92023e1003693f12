/*
 * Builds MethodCallLogger instances for dependency injection. Each get call asks the Provider for
 * a MethodStackCache and wraps it in a new logger through the shared companion. The static create
 * and Companion.create build the factory itself, and Companion.createLogger builds a logger from a
 * cache that is already in hand.
 */
package app.methodcache;

import Fj.d_2;
import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MethodCallLoggerFactory implements d_2 {

    /**
     * Shared instance that both the static create and get route through.
     */
    public static final Companion factory = new Companion(null);
    private final Provider memoryRepository;

    public MethodCallLoggerFactory(Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    public static final MethodCallLoggerFactory create(Provider memoryRepository) {
        return factory.create(memoryRepository);
    }

    /**
     * Returns a new logger on every call, all of them writing to whatever cache the provider hands
     * back.
     */
    @Override
    public MethodCallLogger get() {
        Companion companion = factory;
        MethodStackCache stackCache = (MethodStackCache) memoryRepository.get();
        // A null from the provider throws here, so the logger never holds a null cache.
        Intrinsics.checkNotNullExpressionValue(stackCache, "get(...)");
        return companion.createLogger(stackCache);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MethodCallLoggerFactory create(Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MethodCallLoggerFactory(memoryRepository);
        }

        public final MethodCallLogger createLogger(MethodStackCache memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new MethodCallLogger(memoryRepository);
        }
    }
}
