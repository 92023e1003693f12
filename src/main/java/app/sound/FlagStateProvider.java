/*
 * Supplies FlagStateHolder objects built around an IsCallingCache from an injected provider. The
 * static Factory creates both the provider (create) and the holder (newInstance). get() reads the
 * provider on each call, checks the result for null, casts it and delegates to newInstance, so
 * every call returns a new holder.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlagStateProvider implements Fj.d_2 {
    public static final Factory factory;
    
    private final Provider memoryRepository;

    static {
        factory = new Factory(null);
    }

    public FlagStateProvider(Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    public static final FlagStateProvider create(Provider memoryRepository) {
        return factory.create(memoryRepository);
    }

    @Override
    public FlagStateHolder get() {
        Factory factory = FlagStateProvider.factory;
        // This is read again on every call; whether it yields one shared cache is up to the
        // provider.
        Object memoryObject = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryObject, "get(...)");
        return factory.newInstance((IsCallingCache) memoryObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final FlagStateProvider create(Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new FlagStateProvider(memoryRepository);
        }

        public final FlagStateHolder newInstance(IsCallingCache memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new FlagStateHolder(memoryRepository);
        }

        /**
         * The marker is ignored; the static initializer passes null to reach the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
