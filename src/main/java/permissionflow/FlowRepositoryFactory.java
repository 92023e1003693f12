package permissionflow;

import javax.inject.Provider;

/** Supplies the reader of the background location request count (BackgroundLocationRequests) to the permissions wizard's component, a new one on each get(). */
public final class FlowRepositoryFactory implements Fj.d_2<BackgroundLocationRequests> {
    private final Provider source;
    private final Provider cache;

    private FlowRepositoryFactory(Provider source, Provider cache) {
        this.source = source;
        this.cache = cache;
    }

    public static FlowRepositoryFactory create(Provider source, Provider cache) {
        return new FlowRepositoryFactory(source, cache);
    }

    @Override
    public BackgroundLocationRequests get() {
        return new BackgroundLocationRequests((BackgroundLocationRequestsSource) source.get(), (BackgroundLocationRequestsCache) cache.get());
    }
}
