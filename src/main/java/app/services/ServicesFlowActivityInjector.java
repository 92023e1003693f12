package app.services;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ServicesFlowActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ServicesFlowActivityInjector implements InjectorFactory {
    public static final ServicesFlowActivityInjector INSTANCE = new ServicesFlowActivityInjector();

    private ServicesFlowActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
