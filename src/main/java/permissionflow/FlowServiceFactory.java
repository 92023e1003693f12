package permissionflow;

import javax.inject.Provider;

/** Supplies the writer of the background location request count (BackgroundLocationRequestsWriter) to the permissions wizard's component, a new one on each get(). */
public final class FlowServiceFactory implements Fj.d_2<BackgroundLocationRequestsWriter> {
    private final Provider source;
    private final Provider cache;

    private FlowServiceFactory(Provider source, Provider cache) {
        this.source = source;
        this.cache = cache;
    }

    public static FlowServiceFactory create(Provider source, Provider cache) {
        return new FlowServiceFactory(source, cache);
    }

    @Override
    public BackgroundLocationRequestsWriter get() {
        return new BackgroundLocationRequestsWriter((BackgroundLocationRequestsSource) source.get(), (BackgroundLocationRequestsCache) cache.get());
    }
}
