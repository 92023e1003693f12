/*
 * Supplies SessionSource objects: get resolves an HttpClient from the wrapped Provider and builds
 * a fresh SessionSource around it through the shared Factory. The Factory can also create the
 * provider itself, or a SessionSource from an HttpClient already in hand.
 */
package app.config;

import javax.inject.Provider;
import network.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpBackedProvider implements Fj.d_2
{
    public static final Factory Factory;
    /**
     * Queried on each get call, so each SessionSource receives whatever client the Provider
     * returns at that time.
     */
    private final Provider httpClient;
    
    static {
        Factory = new Factory(null);
    }
    
    public HttpBackedProvider(final Provider httpClient) {
        super();
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }
    
    public static final HttpBackedProvider create(final Provider provider) {
        return Factory.create(provider);
    }
    
    @Override
    public SessionSource get() {
        final Factory factory = Factory;
        final Object client = this.httpClient.get();
        // Fails fast with an exception if the Provider returns null.
        Intrinsics.checkNotNullExpressionValue(client, "get(...)");
        return factory.createInstance((HttpClient) client);
    }
    
    public static final class Factory
    {
        private Factory() {
            super();
        }
        
        public Factory(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        public final HttpBackedProvider create(final Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "httpClient");
            return new HttpBackedProvider(provider);
        }
        
        public final SessionSource createInstance(final HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new SessionSource(httpClient);
        }
    }
}
