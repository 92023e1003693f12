/*
 * Both methods put a javax Provider behind Dagger's DoubleCheck, which calls it at most once and
 * then caches the value. b returns the result as a Lazy and c returns it as a g_2.
 */
package Fj;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.internal.Providers;

// dagger.internal.DoubleCheck
public final class c_2 {
    private c_2() {
    }

    // DoubleCheck.lazy
    public static <T> Lazy<T> b(javax.inject.Provider<T> provider) {
        return DoubleCheck.lazy(Providers.asDaggerProvider(provider))::get;
    }

    // DoubleCheck.provider
    public static <T> g_2<T> c(javax.inject.Provider<T> delegate) {
        return DoubleCheck.provider(Providers.asDaggerProvider(delegate))::get;
    }
}
