/*
 * Produces CodeService instances, each wrapping an HttpClient obtained from an injected provider.
 * of and the constructor store the provider; get resolves it per call, rejects a null client and
 * has the shared, stateless Factory call the CodeService constructor.
 */
package app.signin;

import talbenex.InstanceFactory;
import javax.inject.Provider;
import network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodeServiceProvider implements InstanceFactory<CodeService> {
    public static final Factory factory = new Factory(null);
    private final Provider<HttpClient> httpClient;

    public CodeServiceProvider(Provider<HttpClient> httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Used by the static of method, so both ways of making a provider pass the same null
         * check.
         */
        public final CodeServiceProvider create(Provider<HttpClient> httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new CodeServiceProvider(httpClient);
        }

        public final CodeService createService(HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new CodeService(httpClient);
        }
    }

    public static final CodeServiceProvider of(Provider<HttpClient> httpClient) {
        return factory.create(httpClient);
    }

    @Override // talbenex.InstanceFactory
    public CodeService get() {
        Factory sharedFactory = factory;
        HttpClient client = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(client, "get(...)");
        return sharedFactory.createService(client);
    }
}
