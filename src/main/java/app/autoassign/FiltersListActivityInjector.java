package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for FiltersListActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FiltersListActivityInjector implements InjectorFactory {
    public static final FiltersListActivityInjector INSTANCE = new FiltersListActivityInjector();

    private FiltersListActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
