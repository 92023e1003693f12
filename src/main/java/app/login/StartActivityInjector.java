package app.login;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for StartActivity: the component that it builds from the app graph fills
 * what the screen's base declares. The screen's own members come with its job.
 */
public final class StartActivityInjector implements InjectorFactory {
    public static final StartActivityInjector INSTANCE = new StartActivityInjector();

    private StartActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
