package app.inactiveshutdown;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for OpenAppActionActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OpenAppActionActivityInjector implements InjectorFactory {
    public static final OpenAppActionActivityInjector INSTANCE = new OpenAppActionActivityInjector();

    private OpenAppActionActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
