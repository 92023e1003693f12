package app.drivedialog;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for DriveDialogsBackgroundActivity: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class DriveDialogsBackgroundActivityInjector implements InjectorFactory {
    public static final DriveDialogsBackgroundActivityInjector INSTANCE = new DriveDialogsBackgroundActivityInjector();

    private DriveDialogsBackgroundActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
