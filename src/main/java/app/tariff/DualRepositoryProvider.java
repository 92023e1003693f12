/*
 * Dagger factory for DriverAutoFlowRepository that joins a remote source with a
 * DriverAutoListStore. The two providers are kept as given and resolved on each get(), and the
 * results go to Companion.combine for construction. create wraps the providers in a new factory
 * without resolving them. The list store type is the same one MemoryListWriter writes into, so the
 * two share data only if the store provider returns one shared instance.
 */
package app.tariff;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Фабрика для DriverAutoFlowRepository, которая объединяет два источника данных:
 * <ul>
 *   <li>Provider<DriverAutoRemoteSource> (remote API)</li>
 *   <li>Provider<DriverAutoListStore> (memory store)</li>
 * </ul>
 */
public final class DualRepositoryProvider implements Factory<DriverAutoFlowRepository> {

    public static final Companion Companion = new Companion(null);

    /**
     * Supplies the remote source; it is resolved on each get() call, never in the constructor.
     */
    private final Provider<DriverAutoRemoteSource> remoteRepository;
    private final Provider<DriverAutoListStore> memoryRepository;

    public DualRepositoryProvider(
        @NotNull Provider<DriverAutoRemoteSource> remoteRepository,
        @NotNull Provider<DriverAutoListStore> memoryRepository
    ) {
        this.remoteRepository = remoteRepository;
        this.memoryRepository = memoryRepository;
    }

    @Override
    public DriverAutoFlowRepository get() {
        // Obtains the remote source first and the list store second, each once for this call, and
        // pairs them in a new repository.
        return Companion.combine(remoteRepository.get(), memoryRepository.get());
    }

    @NotNull
    public static DualRepositoryProvider create(
        @NotNull Provider<DriverAutoRemoteSource> remoteRepository,
        @NotNull Provider<DriverAutoListStore> memoryRepository
    ) {
        return Companion.create(remoteRepository, memoryRepository);
    }

    /**
     * Companion object с методами создания фабрики и экземпляра DriverAutoFlowRepository.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public DriverAutoFlowRepository combine(
            @NotNull DriverAutoRemoteSource remoteRepository,
            @NotNull DriverAutoListStore memoryRepository
        ) {
            // The only place in this file where the repository constructor is called.
            return new DriverAutoFlowRepository(remoteRepository, memoryRepository);
        }

        @NotNull
        public DualRepositoryProvider create(
            @NotNull Provider<DriverAutoRemoteSource> remoteRepository,
            @NotNull Provider<DriverAutoListStore> memoryRepository
        ) {
            return new DualRepositoryProvider(remoteRepository, memoryRepository);
        }
    }
}
