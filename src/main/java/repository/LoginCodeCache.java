/*
 * Exposes a String-valued Cache taken from CacheStore under the key "login-code", and forwards
 * observe, get and set to it. set(Object) casts its argument to String and goes through
 * setLoginCode.
 */
package repository;

import cache.Cache;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCodeCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache loginCodeStore;

    @Override // cache.Cache
    public Em.g_2 observe() {
        return this.loginCodeStore.observe();
    }

    @Override // cache.Cache
    public String get() {
        return (String) this.loginCodeStore.get();
    }

    public void setLoginCode(String code) {
        this.loginCodeStore.set(code);
    }

    @Override // cache.Cache
    public void set(Object value) {
        // A non-String value throws ClassCastException at this cast, while null passes the cast
        // and reaches the cache.
        setLoginCode((String) value);
    }

    public LoginCodeCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        // The cache is made once, in the constructor, so every call on this object reaches the
        // same cache.
        this.loginCodeStore = CacheStore.createCache$default(cacheStore, "login-code", null, null, 6, null);
    }
}
