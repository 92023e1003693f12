package app.confirmorder;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ConfirmOrderActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ConfirmOrderActivityInjector implements InjectorFactory {
    public static final ConfirmOrderActivityInjector INSTANCE = new ConfirmOrderActivityInjector();

    private ConfirmOrderActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
