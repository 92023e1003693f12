package permissionflow;

import javax.inject.Provider;

/** Supplies whether the wizard may ask for the background location (CanRequestBackgroundLocationUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowUseCaseFactory implements Fj.d_2<usecases.CanRequestBackgroundLocationUseCase> {
    private final Provider requests;

    private FlowUseCaseFactory(Provider requests) {
        this.requests = requests;
    }

    public static FlowUseCaseFactory create(Provider requests) {
        return new FlowUseCaseFactory(requests);
    }

    @Override
    public usecases.CanRequestBackgroundLocationUseCase get() {
        return new usecases.CanRequestBackgroundLocationUseCase((BackgroundLocationRequests) requests.get());
    }
}
