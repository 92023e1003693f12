package app.cache;

import Fj.g_2;

import dagger.internal.Providers;

/**
 * Dagger's Providers.asDaggerProvider under the name that the panic position component calls it
 * by: a javax provider handed on as a Dagger one.
 */
public final class ProviderWrapper {
    private ProviderWrapper() {
    }

    public static <T> g_2<T> create(javax.inject.Provider<T> provider) {
        return Providers.asDaggerProvider(provider)::get;
    }
}
