package app.photoreview;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for PreviewPhotoActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class PreviewPhotoActivityInjector implements InjectorFactory {
    public static final PreviewPhotoActivityInjector INSTANCE = new PreviewPhotoActivityInjector();

    private PreviewPhotoActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
