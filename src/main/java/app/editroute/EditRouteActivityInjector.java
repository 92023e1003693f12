package app.editroute;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for EditRouteActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class EditRouteActivityInjector implements InjectorFactory {
    public static final EditRouteActivityInjector INSTANCE = new EditRouteActivityInjector();

    private EditRouteActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
