package app.completeorder;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for CompleteOrderActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CompleteOrderActivityInjector implements InjectorFactory {
    public static final CompleteOrderActivityInjector INSTANCE = new CompleteOrderActivityInjector();

    private CompleteOrderActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
