package app.takephoto;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for TakePhotoPortActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TakePhotoPortActivityInjector implements InjectorFactory {
    public static final TakePhotoPortActivityInjector INSTANCE = new TakePhotoPortActivityInjector();

    private TakePhotoPortActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
