package permissionflow;

/** Supplies whether the wizard may ask for the background location (CanRequestBackgroundLocationUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowUseCaseFactory implements Fj.d_2<usecases.CanRequestBackgroundLocationUseCase> {
    private final Yl.a_2 requests;

    private FlowUseCaseFactory(Yl.a_2 requests) {
        this.requests = requests;
    }

    public static FlowUseCaseFactory create(Yl.a_2 requests) {
        return new FlowUseCaseFactory(requests);
    }

    @Override
    public usecases.CanRequestBackgroundLocationUseCase get() {
        return new usecases.CanRequestBackgroundLocationUseCase((BackgroundLocationRequests) requests.get());
    }
}
