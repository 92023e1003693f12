/*
 * Produces a CancelOrderInteractor from an HttpClient and a LocationSource, each obtained lazily
 * through a javax.inject Provider. create builds a CoreProvider holding the two providers. get
 * resolves them (the client first, then the location source), null-checks both and passes them to
 * the shared factory's newInstance. Every get call constructs a new interactor, and nothing is
 * cached.
 */
package app.wiring;

import javax.inject.Provider;
import app.driver.LocationSource;
import network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoreProvider implements Fj.d_2<CancelOrderInteractor> {

    public static final CoreProviderFactory factory = new CoreProviderFactory(null);

    private final Provider<HttpClient> httpClient;
    /**
     * Supplies the LocationSource. The field name doubles as the parameter name reported by the
     * null checks.
     */
    private final Provider<LocationSource> legacyCoreContract;

    public CoreProvider(Provider<HttpClient> httpClient, Provider<LocationSource> legacyCoreContract) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(legacyCoreContract, "legacyCoreContract");
        this.httpClient = httpClient;
        this.legacyCoreContract = legacyCoreContract;
    }

    public static final CoreProvider create(Provider<HttpClient> httpClient, Provider<LocationSource> legacyCoreContract) {
        return factory.create(httpClient, legacyCoreContract);
    }

    /**
     * If the HttpClient provider returns null, the exception is thrown before the LocationSource
     * provider is called.
     */
    @Override
    public CancelOrderInteractor get() {
        CoreProviderFactory coreProviderFactory = factory;
        HttpClient httpClient = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(httpClient, "get(...)");
        LocationSource legacyCoreContract = this.legacyCoreContract.get();
        Intrinsics.checkNotNullExpressionValue(legacyCoreContract, "get(...)");
        return coreProviderFactory.newInstance(httpClient, legacyCoreContract);
    }

    public static final class CoreProviderFactory {
        private CoreProviderFactory() {
        }

        public CoreProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CoreProvider create(Provider<HttpClient> httpClient, Provider<LocationSource> legacyCoreContract) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(legacyCoreContract, "legacyCoreContract");
            return new CoreProvider(httpClient, legacyCoreContract);
        }

        /**
         * Both arguments are checked again here, so callers that bypass get see the same fail-fast
         * behaviour.
         */
        public final CancelOrderInteractor newInstance(HttpClient httpClient, LocationSource legacyCoreContract) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(legacyCoreContract, "legacyCoreContract");
            return new CancelOrderInteractor(httpClient, legacyCoreContract);
        }
    }
}
