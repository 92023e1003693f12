/*
 * Dagger factory that assembles a TariffSelector from a DriverAutoRepository and a
 * MemoryListWriter. get() pulls one instance from each stored Provider and hands them to
 * Companion.combine, which calls the constructor. The static create and Companion.create only wrap
 * the two providers in a new factory. Because construction lives in combine, code can build a
 * TariffSelector directly from ready instances without a factory.
 */
package app.tariff;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Фабрика для TariffSelector, которая объединяет два источника данных:
 * <ul>
 *   <li>Provider<DriverAutoRepository> (источник данных для getDriverAutos)</li>
 *   <li>Provider<MemoryListWriter> (источник данных для setDriverAutos)</li>
 * </ul>
 */
public final class DriverAutosAltProvider implements Factory<TariffSelector> {

    public static final Companion Companion = new Companion(null);

    /**
     * Providers are held rather than their values, so each get() asks them again.
     */
    private final Provider<DriverAutoRepository> driverAutosProvider;
    private final Provider<MemoryListWriter> memoryProvider;

    public DriverAutosAltProvider(
        @NotNull Provider<DriverAutoRepository> getDriverAutos,
        @NotNull Provider<MemoryListWriter> setDriverAutos
    ) {
        this.driverAutosProvider = getDriverAutos;
        this.memoryProvider = setDriverAutos;
    }

    @Override
    public TariffSelector get() {
        // Returns a new TariffSelector on every call. The repository is fetched before the writer
        // because Java evaluates arguments left to right. Whether the two parts are shared between
        // calls depends on the providers' scope.
        return Companion.combine(driverAutosProvider.get(), memoryProvider.get());
    }

    @NotNull
    public static DriverAutosAltProvider create(
        @NotNull Provider<DriverAutoRepository> getDriverAutos,
        @NotNull Provider<MemoryListWriter> setDriverAutos
    ) {
        return Companion.create(getDriverAutos, setDriverAutos);
    }

    /**
     * Companion object с методами создания фабрики и экземпляра TariffSelector.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public TariffSelector combine(
            @NotNull DriverAutoRepository getDriverAutos,
            @NotNull MemoryListWriter setDriverAutos
        ) {
            // Argument order matters: the repository comes first and the writer second, matching
            // the TariffSelector constructor.
            return new TariffSelector(getDriverAutos, setDriverAutos);
        }

        @NotNull
        public DriverAutosAltProvider create(
            @NotNull Provider<DriverAutoRepository> getDriverAutos,
            @NotNull Provider<MemoryListWriter> setDriverAutos
        ) {
            return new DriverAutosAltProvider(getDriverAutos, setDriverAutos);
        }
    }
}
