/*
 * Wires an OrdersInteractor from five dependencies: an HttpClient, a DriverRepository, a
 * MainPreferencesCommand, a LocationSource and a SelectedAutoIdSource. Each is held as a
 * javax.inject Provider and resolved only when get is called, in that order, with a null check
 * after each. The shared static factory handles both steps: create stores the providers in a new
 * DriverProvider, and newInstance calls the OrdersInteractor constructor. Because newInstance
 * always uses new, every get returns a separate interactor, while the providers decide whether
 * their own values are shared.
 */
package app.wiring;

import javax.inject.Provider;
import auto.SelectedAutoIdSource;
import app.driver.LocationSource;
import network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import repository.DriverRepository;

public final class DriverProvider implements Fj.d_2<OrdersInteractor> {

    /**
     * Shared by all instances and by the static create. It has no fields, so sharing it carries no
     * state between calls.
     */
    public static final DriverProviderFactory factory = new DriverProviderFactory(null);

    private final Provider<HttpClient> httpClient;
    private final Provider<DriverRepository> repository;
    /**
     * The MainPreferencesCommand comes from its own provider. RepositoryProvider in this package
     * is one class that builds that type from a DriverInfoRepository.
     */
    private final Provider<MainPreferencesCommand> driverInteractor;
    private final Provider<LocationSource> legacyCoreContract;
    private final Provider<SelectedAutoIdSource> getSelectedAutoId;

    /**
     * The constructor only checks and stores. Resolving a provider here instead would fetch
     * dependencies at wiring time rather than on each get call.
     */
    public DriverProvider(Provider<HttpClient> httpClient, Provider<DriverRepository> repository, Provider<MainPreferencesCommand> driverInteractor, Provider<LocationSource> legacyCoreContract, Provider<SelectedAutoIdSource> getSelectedAutoId) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(driverInteractor, "driverInteractor");
        Intrinsics.checkNotNullParameter(legacyCoreContract, "legacyCoreContract");
        Intrinsics.checkNotNullParameter(getSelectedAutoId, "getSelectedAutoId");
        this.httpClient = httpClient;
        this.repository = repository;
        this.driverInteractor = driverInteractor;
        this.legacyCoreContract = legacyCoreContract;
        this.getSelectedAutoId = getSelectedAutoId;
    }

    public static final DriverProvider create(Provider<HttpClient> httpClient, Provider<DriverRepository> repository, Provider<MainPreferencesCommand> driverInteractor, Provider<LocationSource> legacyCoreContract, Provider<SelectedAutoIdSource> getSelectedAutoId) {
        return factory.create(httpClient, repository, driverInteractor, legacyCoreContract, getSelectedAutoId);
    }

    /**
     * A null from any provider stops construction at that point with the message "get(...)". For
     * example, a null DriverRepository means the MainPreferencesCommand, LocationSource and
     * SelectedAutoIdSource providers are never called.
     */
    @Override
    public OrdersInteractor get() {
        DriverProviderFactory driverProviderFactory = factory;
        HttpClient httpClient = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(httpClient, "get(...)");
        DriverRepository driverRepository = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(driverRepository, "get(...)");
        MainPreferencesCommand mainPreferencesCommand = this.driverInteractor.get();
        Intrinsics.checkNotNullExpressionValue(mainPreferencesCommand, "get(...)");
        LocationSource locationSource = this.legacyCoreContract.get();
        Intrinsics.checkNotNullExpressionValue(locationSource, "get(...)");
        SelectedAutoIdSource selectedAutoIdSource = this.getSelectedAutoId.get();
        Intrinsics.checkNotNullExpressionValue(selectedAutoIdSource, "get(...)");
        return driverProviderFactory.newInstance(httpClient, driverRepository, mainPreferencesCommand, locationSource, selectedAutoIdSource);
    }

    public static final class DriverProviderFactory {
        private DriverProviderFactory() {
        }

        public DriverProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DriverProvider create(Provider<HttpClient> httpClient, Provider<DriverRepository> repository, Provider<MainPreferencesCommand> driverInteractor, Provider<LocationSource> legacyCoreContract, Provider<SelectedAutoIdSource> getSelectedAutoId) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(driverInteractor, "driverInteractor");
            Intrinsics.checkNotNullParameter(legacyCoreContract, "legacyCoreContract");
            Intrinsics.checkNotNullParameter(getSelectedAutoId, "getSelectedAutoId");
            return new DriverProvider(httpClient, repository, driverInteractor, legacyCoreContract, getSelectedAutoId);
        }

        /**
         * All five parameter types differ, so reordering the arguments in this call would fail to
         * compile rather than silently miswire the interactor.
         */
        public final OrdersInteractor newInstance(HttpClient httpClient, DriverRepository repository, MainPreferencesCommand driverInteractor, LocationSource legacyCoreContract, SelectedAutoIdSource getSelectedAutoId) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(driverInteractor, "driverInteractor");
            Intrinsics.checkNotNullParameter(legacyCoreContract, "legacyCoreContract");
            Intrinsics.checkNotNullParameter(getSelectedAutoId, "getSelectedAutoId");
            return new OrdersInteractor(httpClient, repository, driverInteractor, legacyCoreContract, getSelectedAutoId);
        }
    }
}
