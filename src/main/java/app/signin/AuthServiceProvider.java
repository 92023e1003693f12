/*
 * Supplies AuthService instances built around an HttpClient taken from an injected provider. The
 * of method and the constructor wrap that provider; get resolves it on every call, rejects a null
 * client and lets the stateless shared Factory construct the service.
 */
package app.signin;

import talbenex.InstanceFactory;
import javax.inject.Provider;
import network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthServiceProvider implements InstanceFactory<AuthService> {
    public static final Factory factory = new Factory(null);
    private final Provider<HttpClient> httpClient;

    public AuthServiceProvider(Provider<HttpClient> httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final AuthServiceProvider create(Provider<HttpClient> httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new AuthServiceProvider(httpClient);
        }

        /**
         * Builds the service directly from a ready client, without a provider; get routes through
         * here after resolving one.
         */
        public final AuthService createService(HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new AuthService(httpClient);
        }
    }

    public static final AuthServiceProvider of(Provider<HttpClient> httpClient) {
        return factory.create(httpClient);
    }

    @Override // talbenex.InstanceFactory
    public AuthService get() {
        Factory sharedFactory = factory;
        HttpClient client = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(client, "get(...)");
        return sharedFactory.createService(client);
    }
}
