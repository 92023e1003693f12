package app.di;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ChangeCityActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ChangeCityActivityInjector implements InjectorFactory {
    public static final ChangeCityActivityInjector INSTANCE = new ChangeCityActivityInjector();

    private ChangeCityActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
