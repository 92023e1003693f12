package app.camerapermission;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CameraPermissionCompanion: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CameraPermissionCompanionInjector implements InjectorFactory {
    public static final CameraPermissionCompanionInjector INSTANCE = new CameraPermissionCompanionInjector();

    private CameraPermissionCompanionInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
