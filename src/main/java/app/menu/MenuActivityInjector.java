package app.menu;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for MenuActivity: the component that it builds from the app graph fills
 * what the screen's base declares. The screen's own members come with its job.
 */
public final class MenuActivityInjector implements InjectorFactory {
    public static final MenuActivityInjector INSTANCE = new MenuActivityInjector();

    private MenuActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
