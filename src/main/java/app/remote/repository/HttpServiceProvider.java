/*
 * Builds an HttpRemoteRepository on demand from an injected provider of HttpClient. Each get()
 * asks that provider for a client, rejects a null result through Intrinsics, casts it and hands it
 * to the companion factory, which constructs a new repository on every call. The static Companion
 * holds no state, and create() and the constructor both end in the same kind of provider object.
 */
package app.remote.repository;

import javax.inject.Provider;
import Fj.d_2;

import network.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpServiceProvider implements d_2 {
    public static final Companion factory = new Companion(null);
    private final Provider httpClient;

    public HttpServiceProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "httpClient");
        this.httpClient = provider;
    }

    public static final HttpServiceProvider create(Provider provider) {
        return factory.createProvider(provider);
    }

    @Override
    public HttpRemoteRepository get() {
        Companion companion = factory;
        Object obj = httpClient.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // A provider that returns something other than an HttpClient throws ClassCastException
        // here, before any repository is built.
        return companion.createRemoteRepository((HttpClient) obj);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final HttpServiceProvider createProvider(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "httpClient");
            return new HttpServiceProvider(provider);
        }

        public final HttpRemoteRepository createRemoteRepository(HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new HttpRemoteRepository(httpClient);
        }
    }
}
