package permissionflow;

/** Supplies the writer of the background location request count (BackgroundLocationRequestsWriter) to the permissions wizard's component, a new one on each get(). */
public final class FlowServiceFactory implements Fj.d_2<BackgroundLocationRequestsWriter> {
    private final Yl.a_2 source;
    private final Yl.a_2 cache;

    private FlowServiceFactory(Yl.a_2 source, Yl.a_2 cache) {
        this.source = source;
        this.cache = cache;
    }

    public static FlowServiceFactory create(Yl.a_2 source, Yl.a_2 cache) {
        return new FlowServiceFactory(source, cache);
    }

    @Override
    public BackgroundLocationRequestsWriter get() {
        return new BackgroundLocationRequestsWriter((BackgroundLocationRequestsSource) source.get(), (BackgroundLocationRequestsCache) cache.get());
    }
}
