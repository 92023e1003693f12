package app.replenish;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ReplenishActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ReplenishActivityInjector implements InjectorFactory {
    public static final ReplenishActivityInjector INSTANCE = new ReplenishActivityInjector();

    private ReplenishActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
