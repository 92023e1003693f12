package app.gasstations;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for RefuelFlowActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class RefuelFlowActivityInjector implements InjectorFactory {
    public static final RefuelFlowActivityInjector INSTANCE = new RefuelFlowActivityInjector();

    private RefuelFlowActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
