package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for AutoAssignFiltersActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class AutoAssignFiltersActivityInjector implements InjectorFactory {
    public static final AutoAssignFiltersActivityInjector INSTANCE = new AutoAssignFiltersActivityInjector();

    private AutoAssignFiltersActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
