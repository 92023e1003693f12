package app.driverrating;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for DriverRatingActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class DriverRatingActivityInjector implements InjectorFactory {
    public static final DriverRatingActivityInjector INSTANCE = new DriverRatingActivityInjector();

    private DriverRatingActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
