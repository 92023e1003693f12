package app.takephoto;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for TakePhotoAllActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TakePhotoAllActivityInjector implements InjectorFactory {
    public static final TakePhotoAllActivityInjector INSTANCE = new TakePhotoAllActivityInjector();

    private TakePhotoAllActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
