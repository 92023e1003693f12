package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ActivateCalsavoActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ActivateCalsavoActivityInjector implements InjectorFactory {
    public static final ActivateCalsavoActivityInjector INSTANCE = new ActivateCalsavoActivityInjector();

    private ActivateCalsavoActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
