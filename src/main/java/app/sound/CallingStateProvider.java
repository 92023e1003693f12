/*
 * Builds CallingStateWriter objects for dependency injection. The provider holds a Provider of an
 * IsCallingCache. On each get call it pulls the cache from that Provider and hands it to
 * Factory.createWriter, so every call returns a new writer over whatever cache the Provider
 * yields. The static create method and Factory.create only wrap a Provider without resolving it.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallingStateProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider memoryRepository;

    public CallingStateProvider(Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    public static final CallingStateProvider create(Provider memoryRepository) {
        return factory.create(memoryRepository);
    }

    @Override
    public CallingStateWriter get() {
        Factory factory = CallingStateProvider.factory;
        Object memory = memoryRepository.get();
        // Throws if the Provider returned null, and the cast that follows throws
        // ClassCastException if it returned anything other than an IsCallingCache.
        Intrinsics.checkNotNullExpressionValue(memory, "get(...)");
        return factory.createWriter((app.sound.IsCallingCache) memory);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final CallingStateProvider create(Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new CallingStateProvider(memoryRepository);
        }

        public final CallingStateWriter createWriter(app.sound.IsCallingCache memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new CallingStateWriter(memoryRepository);
        }
    }
}
