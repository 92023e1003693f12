package permissionflow;

/** Supplies the background location request count in the app's cache (BackgroundLocationRequestsCache) to the permissions wizard's component, a new one on each get(). */
public final class FlowModuleFactory implements Fj.d_2<BackgroundLocationRequestsCache> {
    private final Yl.a_2 cacheStore;

    private FlowModuleFactory(Yl.a_2 cacheStore) {
        this.cacheStore = cacheStore;
    }

    public static FlowModuleFactory create(Yl.a_2 cacheStore) {
        return new FlowModuleFactory(cacheStore);
    }

    @Override
    public BackgroundLocationRequestsCache get() {
        return new BackgroundLocationRequestsCache((cache.CacheStore) cacheStore.get());
    }
}
