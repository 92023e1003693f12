/*
 * Static holder only, with a private constructor; getValue passes the provider, owner and property
 * to delegates.LazyDelegateKt.getValue and returns its result.
 */
package inject;

import kotlin.reflect.KProperty;

// delegates.LazyDelegateKt.getValue for a javax.inject.Provider
public final class ProviderDelegate {
    private ProviderDelegate() {
    }

    public static <T> T getValue(javax.inject.Provider<T> provider, Object thisRef, KProperty<?> property) {
        return delegates.LazyDelegateKt.getValue(provider, thisRef, property);
    }
}
