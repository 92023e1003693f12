/*
 * Stores a Set in one Cache that CacheStore creates under the name "ignored-messages"; observe,
 * get and set all forward to that cache, with set going through saveTaldeLio.
 */
package taldelio;

import Em.g_2;

import cache.Cache;
import cache.CacheStore;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeLioRepository implements Cache {

    private final CacheStore cacheStore;

    private final Cache taldeLio;

    public TaldeLioRepository(CacheStore cachestore) {
        Intrinsics.checkNotNullParameter(cachestore, "cacheStore");
        this.cacheStore = cachestore;
        // Created once per instance, so every call on this repository uses the same cache.
        this.taldeLio = CacheStore.createCache$default(this.cacheStore, "ignored-messages", null, null, 6, null);
    }

    @Override
    public g_2 observe() {
        return this.taldeLio.observe();
    }

    @Override
    public Set get() {
        return (Set) this.taldeLio.get();
    }

    public void saveTaldeLio(Set messagesIds) {
        this.taldeLio.set(messagesIds);
    }

    @Override
    public void set(Object obj) {
        // The untyped argument is cast to Set, so a non-Set value fails with ClassCastException
        // before reaching the cache.
        saveTaldeLio((Set) obj);
    }
}
