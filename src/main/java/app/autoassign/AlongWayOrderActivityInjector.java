package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for AlongWayOrderActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class AlongWayOrderActivityInjector implements InjectorFactory {
    public static final AlongWayOrderActivityInjector INSTANCE = new AlongWayOrderActivityInjector();

    private AlongWayOrderActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
