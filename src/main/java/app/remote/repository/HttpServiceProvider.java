package app.remote.repository;

import Fj.d_2;

import network.HttpClient;

import pm.k_2;
import pm.t_2;

/**
 * Builds an HttpRemoteRepository from the HttpClient supplied by the wrapped provider. A new
 * repository is made on every get() call, so instances are not shared.
 */
public final class HttpServiceProvider implements d_2 {
    public static final Companion factory = new Companion(null);
    private final Yl.a_2 httpClient;

    public HttpServiceProvider(Yl.a_2 provider) {
        t_2.i(provider, "httpClient");
        this.httpClient = provider;
    }

    public static final HttpServiceProvider create(Yl.a_2 provider) {
        return factory.createProvider(provider);
    }

    @Override
    public HttpRemoteRepository get() {
        Companion companion = factory;
        // If the provider yields anything other than an HttpClient, the cast below throws
        // ClassCastException.
        Object obj = httpClient.get();
        t_2.h(obj, "get(...)");
        return companion.createRemoteRepository((HttpClient) obj);
    }

    public static final class Companion {
        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final HttpServiceProvider createProvider(Yl.a_2 provider) {
            t_2.i(provider, "httpClient");
            return new HttpServiceProvider(provider);
        }

        public final HttpRemoteRepository createRemoteRepository(HttpClient httpClient) {
            t_2.i(httpClient, "httpClient");
            return new HttpRemoteRepository(httpClient);
        }
    }
}
