/*
 * Dagger factory producing a DriverAutoSelector from the same two dependencies as
 * DriverAutosAltProvider: a DriverAutoRepository and a MemoryListWriter. The providers are stored
 * at construction, resolved only inside get(), and passed to Companion.combine, which is the
 * single place that invokes the DriverAutoSelector constructor. create, whether static or on
 * Companion, just builds a factory around the providers.
 */
package app.tariff;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Фабрика для DriverAutoSelector, которая объединяет два источника данных:
 * <ul>
 *   <li>Provider<DriverAutoRepository> (источник данных для getDriverAutos)</li>
 *   <li>Provider<MemoryListWriter> (источник данных для setDriverAutos)</li>
 * </ul>
 */
public final class DriverAutosProvider implements Factory<DriverAutoSelector> {

    public static final Companion Companion = new Companion(null);

    /**
     * Resolved lazily; nothing is fetched until get() runs.
     */
    private final Provider<DriverAutoRepository> driverAutosProvider;
    private final Provider<MemoryListWriter> memoryProvider;

    public DriverAutosProvider(
        @NotNull Provider<DriverAutoRepository> getDriverAutos,
        @NotNull Provider<MemoryListWriter> setDriverAutos
    ) {
        this.driverAutosProvider = getDriverAutos;
        this.memoryProvider = setDriverAutos;
    }

    @Override
    public DriverAutoSelector get() {
        // Each call yields a fresh DriverAutoSelector. Resolving the providers here rather than in
        // the constructor defers creating the repository and writer until a selector is actually
        // requested.
        return Companion.combine(driverAutosProvider.get(), memoryProvider.get());
    }

    @NotNull
    public static DriverAutosProvider create(
        @NotNull Provider<DriverAutoRepository> getDriverAutos,
        @NotNull Provider<MemoryListWriter> setDriverAutos
    ) {
        return Companion.create(getDriverAutos, setDriverAutos);
    }

    /**
     * Companion object с методами создания фабрики и экземпляра DriverAutoSelector.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public DriverAutoSelector combine(
            @NotNull DriverAutoRepository getDriverAutos,
            @NotNull MemoryListWriter setDriverAutos
        ) {
            // Can be used without the factory when both dependencies are already at hand.
            return new DriverAutoSelector(getDriverAutos, setDriverAutos);
        }

        @NotNull
        public DriverAutosProvider create(
            @NotNull Provider<DriverAutoRepository> getDriverAutos,
            @NotNull Provider<MemoryListWriter> setDriverAutos
        ) {
            return new DriverAutosProvider(getDriverAutos, setDriverAutos);
        }
    }
}
