package permissionflow;

import javax.inject.Provider;

/** Supplies the counter of background location requests (IncrementCountRequestBackgroundLocationUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowManagerFactory implements Fj.d_2<usecases.IncrementCountRequestBackgroundLocationUseCase> {
    private final Provider requests;
    private final Provider writer;

    private FlowManagerFactory(Provider requests, Provider writer) {
        this.requests = requests;
        this.writer = writer;
    }

    public static FlowManagerFactory create(Provider requests, Provider writer) {
        return new FlowManagerFactory(requests, writer);
    }

    @Override
    public usecases.IncrementCountRequestBackgroundLocationUseCase get() {
        return new usecases.IncrementCountRequestBackgroundLocationUseCase((BackgroundLocationRequests) requests.get(), (BackgroundLocationRequestsWriter) writer.get());
    }
}
