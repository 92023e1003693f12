package app.gasstations;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for GasStationsFlowActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class GasStationsFlowActivityInjector implements InjectorFactory {
    public static final GasStationsFlowActivityInjector INSTANCE = new GasStationsFlowActivityInjector();

    private GasStationsFlowActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
