/*
 * Injection provider whose get() builds a new DriverAutoRepository from two injected Providers,
 * one yielding a DriverAutoRemoteSource and the other a DriverAutoListStore. The static factory
 * holds the steps: create wraps the two Providers in this class, and createRepository builds the
 * repository from resolved values. Both Providers are asked again on each get(), so whether the
 * source and store are shared depends on them.
 */
package app.tariff;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommissionInfoRepositoryProvider implements Fj.d_2 {

    public static final CommissionInfoRepositoryProviderFactory factory = new CommissionInfoRepositoryProviderFactory(null);
    private final Provider memoryRepository;
    private final Provider remoteRepository;

    public static final class CommissionInfoRepositoryProviderFactory {
        private CommissionInfoRepositoryProviderFactory() {
        }

        public CommissionInfoRepositoryProviderFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Arguments come remote first, then memory, both here and in the constructor. Swapping
         * them would give each field the wrong Provider and fail at the casts in get().
         */
        public final CommissionInfoRepositoryProvider create(Provider remoteRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new CommissionInfoRepositoryProvider(remoteRepository, memoryRepository);
        }

        public final DriverAutoRepository createRepository(DriverAutoRemoteSource remoteRepository, DriverAutoListStore memoryRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new DriverAutoRepository(remoteRepository, memoryRepository);
        }
    }

    public CommissionInfoRepositoryProvider(Provider remoteRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.remoteRepository = remoteRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final CommissionInfoRepositoryProvider create(Provider remoteRepository, Provider memoryRepository) {
        return factory.create(remoteRepository, memoryRepository);
    }

    public DriverAutoRepository get() {
        // The remote source is resolved, null-checked and cast before the memory store is
        // requested, so a null or wrong-typed remote value throws before memoryRepository.get()
        // runs.
        Object remote = remoteRepository.get();
        Intrinsics.checkNotNullExpressionValue(remote, "get(...)");
        DriverAutoRemoteSource remoteSource = (DriverAutoRemoteSource) remote;
        Object memory = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memory, "get(...)");
        return factory.createRepository(remoteSource, (DriverAutoListStore) memory);
    }
}
