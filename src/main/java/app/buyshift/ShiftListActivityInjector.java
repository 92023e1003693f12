package app.buyshift;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ShiftListActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ShiftListActivityInjector implements InjectorFactory {
    public static final ShiftListActivityInjector INSTANCE = new ShiftListActivityInjector();

    private ShiftListActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
