/*
 * Builds an AddressSearchInteractor from a single HttpClient that it obtains through a
 * javax.inject Provider. The static factory holds the construction logic. create wraps a provider
 * in a new ApiProvider, and get pulls the client from that provider and passes it to newInstance,
 * so every get call yields a new interactor.
 */
package app.wiring;

import javax.inject.Provider;
import network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiProvider implements Fj.d_2<AddressSearchInteractor> {

    /**
     * There is one shared factory for the class, and both create and get go through it. It is
     * built with the marker constructor because its no-argument constructor is private.
     */
    public static final ApiProviderFactory factory = new ApiProviderFactory(null);

    private final Provider<HttpClient> httpClient;

    public ApiProvider(Provider<HttpClient> httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final ApiProvider create(Provider<HttpClient> httpClient) {
        return factory.create(httpClient);
    }

    @Override
    public AddressSearchInteractor get() {
        ApiProviderFactory apiProviderFactory = factory;
        HttpClient httpClient = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(httpClient, "get(...)");
        return apiProviderFactory.newInstance(httpClient);
    }

    public static final class ApiProviderFactory {
        private ApiProviderFactory() {
        }

        public ApiProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ApiProvider create(Provider<HttpClient> httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new ApiProvider(httpClient);
        }

        public final AddressSearchInteractor newInstance(HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new AddressSearchInteractor(httpClient);
        }
    }
}
