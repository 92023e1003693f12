package permissionflow;

/** Supplies the reader of the background location request count (BackgroundLocationRequests) to the permissions wizard's component, a new one on each get(). */
public final class FlowRepositoryFactory implements Fj.d_2<BackgroundLocationRequests> {
    private final Yl.a_2 source;
    private final Yl.a_2 cache;

    private FlowRepositoryFactory(Yl.a_2 source, Yl.a_2 cache) {
        this.source = source;
        this.cache = cache;
    }

    public static FlowRepositoryFactory create(Yl.a_2 source, Yl.a_2 cache) {
        return new FlowRepositoryFactory(source, cache);
    }

    @Override
    public BackgroundLocationRequests get() {
        return new BackgroundLocationRequests((BackgroundLocationRequestsSource) source.get(), (BackgroundLocationRequestsCache) cache.get());
    }
}
