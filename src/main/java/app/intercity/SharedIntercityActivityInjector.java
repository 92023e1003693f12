package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for SharedIntercityActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SharedIntercityActivityInjector implements InjectorFactory {
    public static final SharedIntercityActivityInjector INSTANCE = new SharedIntercityActivityInjector();

    private SharedIntercityActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
