package app.cancelorder;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for CancelOrderActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CancelOrderActivityInjector implements InjectorFactory {
    public static final CancelOrderActivityInjector INSTANCE = new CancelOrderActivityInjector();

    private CancelOrderActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
