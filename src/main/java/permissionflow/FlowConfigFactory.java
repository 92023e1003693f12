package permissionflow;

/** Supplies the cached skip of the bubble permission (BubblePermissionCache) to the permissions wizard's component, a new one on each get(). */
public final class FlowConfigFactory implements Fj.d_2<BubblePermissionCache> {
    private final Yl.a_2 cacheStore;

    private FlowConfigFactory(Yl.a_2 cacheStore) {
        this.cacheStore = cacheStore;
    }

    public static FlowConfigFactory create(Yl.a_2 cacheStore) {
        return new FlowConfigFactory(cacheStore);
    }

    @Override
    public BubblePermissionCache get() {
        return new BubblePermissionCache((cache.CacheStore) cacheStore.get());
    }
}
