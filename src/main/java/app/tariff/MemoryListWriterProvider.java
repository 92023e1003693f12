/*
 * Dagger factory for MemoryListWriter, which needs only a DriverAutoListStore. get() resolves the
 * store provider and passes the store to Companion.combine, which builds the writer. create wraps
 * a provider in a new factory without resolving it.
 */
package app.tariff;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Фабрика для MemoryListWriter, которая использует DriverAutoListStore.
 */
public final class MemoryListWriterProvider implements Factory<MemoryListWriter> {

    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on every get(), so each writer receives whatever store the provider returns at that
     * moment.
     */
    private final Provider<DriverAutoListStore> memoryProvider;

    public MemoryListWriterProvider(
        @NotNull Provider<DriverAutoListStore> memoryRepository
    ) {
        this.memoryProvider = memoryRepository;
    }

    @Override
    public MemoryListWriter get() {
        // Returns a new writer on each call; writers built from the same store instance write into
        // the same place.
        return Companion.combine(memoryProvider.get());
    }

    @NotNull
    public static MemoryListWriterProvider create(
        @NotNull Provider<DriverAutoListStore> memoryRepository
    ) {
        return Companion.create(memoryRepository);
    }

    /**
     * Companion object с методами создания фабрики и экземпляра MemoryListWriter.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public MemoryListWriter combine(@NotNull DriverAutoListStore memoryRepository) {
            return new MemoryListWriter(memoryRepository);
        }

        @NotNull
        public MemoryListWriterProvider create(
            @NotNull Provider<DriverAutoListStore> memoryRepository
        ) {
            // No provider is called here; resolution waits until get().
            return new MemoryListWriterProvider(memoryRepository);
        }
    }
}
