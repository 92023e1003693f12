package permissionflow;

/** Supplies the counter of background location requests (IncrementCountRequestBackgroundLocationUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowManagerFactory implements Fj.d_2<usecases.IncrementCountRequestBackgroundLocationUseCase> {
    private final Yl.a_2 requests;
    private final Yl.a_2 writer;

    private FlowManagerFactory(Yl.a_2 requests, Yl.a_2 writer) {
        this.requests = requests;
        this.writer = writer;
    }

    public static FlowManagerFactory create(Yl.a_2 requests, Yl.a_2 writer) {
        return new FlowManagerFactory(requests, writer);
    }

    @Override
    public usecases.IncrementCountRequestBackgroundLocationUseCase get() {
        return new usecases.IncrementCountRequestBackgroundLocationUseCase((BackgroundLocationRequests) requests.get(), (BackgroundLocationRequestsWriter) writer.get());
    }
}
