package app.pushes;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for AlertDialogManager: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class AlertDialogManagerInjector implements InjectorFactory {
    public static final AlertDialogManagerInjector INSTANCE = new AlertDialogManagerInjector();

    private AlertDialogManagerInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
