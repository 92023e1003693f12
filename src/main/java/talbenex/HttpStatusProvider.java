/*
 * Supplies RemoteStatusRepository instances for dependency injection. It wraps a javax.inject
 * Provider of the HTTP client, and each get() asks that provider for a value. It rejects a null
 * result, then builds a new repository through the companion StatusProviderFactory. The static
 * create(...) is the factory entry point and builds the provider itself.
 */
package talbenex;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpStatusProvider implements Fj.d_2 {
    public static final StatusProviderFactory Companion = new StatusProviderFactory(null);
    private final Provider httpClient;

    public HttpStatusProvider(Provider httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final HttpStatusProvider create(Provider provider) {
        return Companion.createProvider(provider);
    }

    @Override
    public RemoteStatusRepository get() {
        StatusProviderFactory factory = Companion;
        Object httpClientProvided = this.httpClient.get();
        // A null from the wrapped provider fails here, before the cast and the repository are
        // reached.
        Intrinsics.checkNotNullExpressionValue(httpClientProvided, "get(...)");
        return factory.createStatus((Wg.j_2) httpClientProvided);
    }

    /**
     * Stateless factory held in the Companion field. The public constructor only takes a marker
     * argument and forwards to the private one.
     */
    public static final class StatusProviderFactory {
        public StatusProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private StatusProviderFactory() {
        }

        public final HttpStatusProvider createProvider(Provider httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new HttpStatusProvider(httpClient);
        }

        public final RemoteStatusRepository createStatus(Wg.j_2 httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new RemoteStatusRepository(httpClient);
        }
    }
}
