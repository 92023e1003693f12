/*
 * Injection provider whose get() builds a new DriverAutoRemoteSource from the HTTP client that an
 * injected Provider supplies. The static factory holds the steps: create wraps a client Provider
 * in this class, and createRemoteRepository builds the source from a resolved client.
 */
package app.tariff;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommissionsRemoteRepositoryProvider implements Fj.d_2 {

    public static final CommissionsRemoteRepositoryProviderFactory factory = new CommissionsRemoteRepositoryProviderFactory(null);
    private final Provider httpClient;

    public static final class CommissionsRemoteRepositoryProviderFactory {
        private CommissionsRemoteRepositoryProviderFactory() {
        }

        public CommissionsRemoteRepositoryProviderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final CommissionsRemoteRepositoryProvider create(Provider httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new CommissionsRemoteRepositoryProvider(httpClient);
        }

        public final DriverAutoRemoteSource createRemoteRepository(Wg.j_2 httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new DriverAutoRemoteSource(httpClient);
        }
    }

    public CommissionsRemoteRepositoryProvider(Provider httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final CommissionsRemoteRepositoryProvider create(Provider httpClient) {
        return factory.create(httpClient);
    }

    public DriverAutoRemoteSource get() {
        // The client is resolved on every get(); a null throws at the check below, and an object
        // that is not a Wg.j_2 fails at the cast.
        Object client = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(client, "get(...)");
        return factory.createRemoteRepository((Wg.j_2) client);
    }
}
