package permissionflow;

import javax.inject.Provider;

/** Supplies the background location request count in the app's cache (BackgroundLocationRequestsCache) to the permissions wizard's component, a new one on each get(). */
public final class FlowModuleFactory implements Fj.d_2<BackgroundLocationRequestsCache> {
    private final Provider cacheStore;

    private FlowModuleFactory(Provider cacheStore) {
        this.cacheStore = cacheStore;
    }

    public static FlowModuleFactory create(Provider cacheStore) {
        return new FlowModuleFactory(cacheStore);
    }

    @Override
    public BackgroundLocationRequestsCache get() {
        return new BackgroundLocationRequestsCache((cache.CacheStore) cacheStore.get());
    }
}
