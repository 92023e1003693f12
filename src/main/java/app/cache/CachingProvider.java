package app.cache;

import Fj.c_2;
import Fj.g_2;

/**
 * Dagger's DoubleCheck.provider under the name that the panic position component calls it by: the
 * wrapped provider is asked once, and its value is kept from then on.
 */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static <T> g_2<T> create(javax.inject.Provider<T> delegate) {
        return c_2.c(delegate);
    }
}
