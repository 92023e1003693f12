/*
 * Exposes a RequestState-valued Cache taken from CacheStore under the key
 * "self-employment-status". It forwards observe, get and set to that cache; set(Object) casts to
 * RequestState and goes through setStatus.
 */
package status;

import cache.Cache;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class TalbeNexStatusCache implements Cache {
    private final CacheStore cacheStore;
    private final Cache statusStore;

    @Override // cache.Cache
    public Em.g_2 observe() {
        return this.statusStore.observe();
    }

    @Override // cache.Cache
    public RequestState get() {
        return (RequestState) this.statusStore.get();
    }

    public void setStatus(RequestState status) {
        this.statusStore.set(status);
    }

    @Override // cache.Cache
    public void set(Object value) {
        // A value that is not a RequestState throws ClassCastException here; null passes the cast
        // and reaches setStatus.
        setStatus((RequestState) value);
    }

    public TalbeNexStatusCache(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
        this.cacheStore = cacheStore;
        // Made once per object, so every call on this instance reaches the same cache.
        this.statusStore = CacheStore.createCache$default(cacheStore, "self-employment-status", null, null, 6, null);
    }
}
