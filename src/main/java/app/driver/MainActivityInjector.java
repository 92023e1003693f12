package app.driver;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for MainActivity: the component that it builds from the app graph fills
 * what the screen's base declares. The screen's own members come with its job.
 */
public final class MainActivityInjector implements InjectorFactory {
    public static final MainActivityInjector INSTANCE = new MainActivityInjector();

    private MainActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
