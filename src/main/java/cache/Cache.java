package cache;

import Em.g_2;

/** A named slot of the CacheStore: its value now (null while empty), a new value, and the flow of its values (none while empty). */
public interface Cache {
    g_2 observe();

    Object get();

    void set(Object value);

    /** Empties the app's caches (CacheStore). */
    static void clear() {
        CacheStore.clearAll();
    }
}
