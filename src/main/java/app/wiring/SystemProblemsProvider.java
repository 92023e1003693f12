/*
 * Assembles an OrdersVisibilityPreferences from an AppStateRepository, a ZoneItemsMemory, a
 * ConfigurationApk and a Set, each held as a javax.inject Provider. create stores the four
 * providers in a new SystemProblemsProvider. get resolves them in that order, null-checks each and
 * passes them to the shared factory's newInstance, which always constructs a new object. Nothing
 * is cached here, so any sharing of the resolved values is decided by the providers themselves.
 */
package app.wiring;

import javax.inject.Provider;
import config.ConfigurationApk;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import problems.ZoneItemsMemory;
import repository.AppStateRepository;

import java.util.Set;

public final class SystemProblemsProvider implements Fj.d_2<OrdersVisibilityPreferences> {

    /**
     * A shared, field-less factory instance, created through the public marker constructor with
     * null because its no-argument constructor is private.
     */
    public static final SystemProblemsProviderFactory factory = new SystemProblemsProviderFactory(null);

    private final Provider<AppStateRepository> repository;
    private final Provider<ZoneItemsMemory> observeUnshownSystemProblems;
    private final Provider<ConfigurationApk> configurationApk;
    /**
     * The Set is declared without an element type, so neither this class nor its factory checks
     * what the set holds; it only has to be non-null.
     */
    private final Provider<Set> observers;

    /**
     * All four arguments are checked before any assignment. A null provider fails with an
     * exception naming the parameter, such as "observers".
     */
    public SystemProblemsProvider(Provider<AppStateRepository> repository, Provider<ZoneItemsMemory> observeUnshownSystemProblems, Provider<ConfigurationApk> configurationApk, Provider<Set> observers) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(observeUnshownSystemProblems, "observeUnshownSystemProblems");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        Intrinsics.checkNotNullParameter(observers, "observers");
        this.repository = repository;
        this.observeUnshownSystemProblems = observeUnshownSystemProblems;
        this.configurationApk = configurationApk;
        this.observers = observers;
    }

    public static final SystemProblemsProvider create(Provider<AppStateRepository> repository, Provider<ZoneItemsMemory> observeUnshownSystemProblems, Provider<ConfigurationApk> configurationApk, Provider<Set> observers) {
        return factory.create(repository, observeUnshownSystemProblems, configurationApk, observers);
    }

    /**
     * Resolution stops at the first null. For example, a null ZoneItemsMemory throws before the
     * ConfigurationApk and Set providers are called.
     */
    @Override
    public OrdersVisibilityPreferences get() {
        SystemProblemsProviderFactory systemProblemsProviderFactory = factory;
        AppStateRepository appStateRepository = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(appStateRepository, "get(...)");
        ZoneItemsMemory zoneItemsMemory = this.observeUnshownSystemProblems.get();
        Intrinsics.checkNotNullExpressionValue(zoneItemsMemory, "get(...)");
        ConfigurationApk configurationApk = this.configurationApk.get();
        Intrinsics.checkNotNullExpressionValue(configurationApk, "get(...)");
        // The Set instance returned by the provider is passed to newInstance as it is.
        Set set = this.observers.get();
        Intrinsics.checkNotNullExpressionValue(set, "get(...)");
        return systemProblemsProviderFactory.newInstance(appStateRepository, zoneItemsMemory, configurationApk, set);
    }

    public static final class SystemProblemsProviderFactory {
        private SystemProblemsProviderFactory() {
        }

        public SystemProblemsProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SystemProblemsProvider create(Provider<AppStateRepository> repository, Provider<ZoneItemsMemory> observeUnshownSystemProblems, Provider<ConfigurationApk> configurationApk, Provider<Set> observers) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(observeUnshownSystemProblems, "observeUnshownSystemProblems");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(observers, "observers");
            return new SystemProblemsProvider(repository, observeUnshownSystemProblems, configurationApk, observers);
        }

        /**
         * The final construction step. It re-checks all four arguments, so a direct call with a
         * null fails here before the OrdersVisibilityPreferences constructor runs.
         */
        public final OrdersVisibilityPreferences newInstance(AppStateRepository repository, ZoneItemsMemory observeUnshownSystemProblems, ConfigurationApk configurationApk, Set observers) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(observeUnshownSystemProblems, "observeUnshownSystemProblems");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(observers, "observers");
            return new OrdersVisibilityPreferences(repository, observeUnshownSystemProblems, configurationApk, observers);
        }
    }
}
