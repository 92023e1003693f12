package permissionflow;

import javax.inject.Provider;

/** Supplies the cached skip of the bubble permission (BubblePermissionCache) to the permissions wizard's component, a new one on each get(). */
public final class FlowConfigFactory implements Fj.d_2<BubblePermissionCache> {
    private final Provider cacheStore;

    private FlowConfigFactory(Provider cacheStore) {
        this.cacheStore = cacheStore;
    }

    public static FlowConfigFactory create(Provider cacheStore) {
        return new FlowConfigFactory(cacheStore);
    }

    @Override
    public BubblePermissionCache get() {
        return new BubblePermissionCache((cache.CacheStore) cacheStore.get());
    }
}
