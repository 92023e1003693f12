/*
 * Injection factory for MethodStackReader. Each get call takes a MethodStackCache from the
 * Provider, checks it is non-null and builds a new reader through the shared companion. The static
 * create and Companion.create build the factory, and Companion.createReader builds a reader from a
 * cache that is already in hand.
 */
package app.methodcache;

import Fj.d_2;
import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MethodStackReaderFactory implements d_2 {
    private final Provider memoryRepository;

    /**
     * Shared instance that both the static create and get go through.
     */
    public static final MethodStackReaderFactory.Companion companion = new MethodStackReaderFactory.Companion(null);

    public MethodStackReaderFactory(Provider memoryRepository) {
       Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
       this.memoryRepository = memoryRepository;
    }

    public static final MethodStackReaderFactory create(Provider memoryRepository) {
       return companion.create(memoryRepository);
    }

    /**
     * Returns a new reader on each call, and it reads whichever cache the provider supplies.
     */
    @Override
    public MethodStackReader get() {
       MethodStackReaderFactory.Companion factoryCompanion = companion;
       Object repository = this.memoryRepository.get();
       Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
       // The cast throws ClassCastException if the provider yields anything other than a
       // MethodStackCache.
       return factoryCompanion.createReader((MethodStackCache) repository);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
           this();
        }

        public final MethodStackReaderFactory create(Provider memoryRepository) {
           Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
           return new MethodStackReaderFactory(memoryRepository);
        }

        public final MethodStackReader createReader(MethodStackCache memoryRepository) {
           Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
           return new MethodStackReader(memoryRepository);
        }
    }
}
