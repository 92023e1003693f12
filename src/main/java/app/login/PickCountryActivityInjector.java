package app.login;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for PickCountryActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class PickCountryActivityInjector implements InjectorFactory {
    public static final PickCountryActivityInjector INSTANCE = new PickCountryActivityInjector();

    private PickCountryActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
