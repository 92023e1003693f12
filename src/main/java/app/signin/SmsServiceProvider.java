/*
 * Creates SmsService objects from an HttpClient supplied by an injected provider. The constructor
 * or of stores the provider; each get resolves the client, throws if it is null and lets the
 * stateless shared Factory construct the service.
 */
package app.signin;

import talbenex.InstanceFactory;
import javax.inject.Provider;
import network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SmsServiceProvider implements InstanceFactory<SmsService> {
    /**
     * One Factory per class, shared by of and get; it carries no fields, so sharing it needs no
     * synchronisation.
     */
    public static final Factory factory = new Factory(null);
    private final Provider<HttpClient> httpClient;

    public SmsServiceProvider(Provider<HttpClient> httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final SmsServiceProvider create(Provider<HttpClient> httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new SmsServiceProvider(httpClient);
        }

        public final SmsService createService(HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new SmsService(httpClient);
        }
    }

    public static final SmsServiceProvider of(Provider<HttpClient> httpClient) {
        return factory.create(httpClient);
    }

    @Override // talbenex.InstanceFactory
    public SmsService get() {
        Factory sharedFactory = factory;
        HttpClient client = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(client, "get(...)");
        return sharedFactory.createService(client);
    }
}
