package app.camerapermission;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for NoCameraPermissionActivity: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class NoCameraPermissionActivityInjector implements InjectorFactory {
    public static final NoCameraPermissionActivityInjector INSTANCE = new NoCameraPermissionActivityInjector();

    private NoCameraPermissionActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
