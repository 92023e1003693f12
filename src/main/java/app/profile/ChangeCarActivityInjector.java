package app.profile;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ChangeCarActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ChangeCarActivityInjector implements InjectorFactory {
    public static final ChangeCarActivityInjector INSTANCE = new ChangeCarActivityInjector();

    private ChangeCarActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
