/*
 * Builds RemoteProfileApi objects around an HttpClient supplied by an injected provider;
 * ProfileRepositoryProvider takes this type as its dependency. Construction goes through the
 * shared stateless Factory: get resolves the client on each call, checks it for null and calls
 * createService.
 */
package app.signin;

import talbenex.InstanceFactory;
import javax.inject.Provider;
import network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteProfileApiProvider implements InstanceFactory<RemoteProfileApi> {
    public static final Factory factory = new Factory(null);
    private final Provider<HttpClient> httpClient;

    public RemoteProfileApiProvider(Provider<HttpClient> httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final RemoteProfileApiProvider create(Provider<HttpClient> httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new RemoteProfileApiProvider(httpClient);
        }

        /**
         * Named createService though it returns a RemoteProfileApi; get calls it with the resolved
         * client.
         */
        public final RemoteProfileApi createService(HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new RemoteProfileApi(httpClient);
        }
    }

    public static final RemoteProfileApiProvider of(Provider<HttpClient> httpClient) {
        return factory.create(httpClient);
    }

    @Override // talbenex.InstanceFactory
    public RemoteProfileApi get() {
        Factory sharedFactory = factory;
        HttpClient client = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(client, "get(...)");
        return sharedFactory.createService(client);
    }
}
