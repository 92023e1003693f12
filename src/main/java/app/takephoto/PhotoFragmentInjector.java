package app.takephoto;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for PhotoFragment: the component that it builds from the app graph fills
 * what the screen's base declares. The screen's own members come with its job.
 */
public final class PhotoFragmentInjector implements InjectorFactory {
    public static final PhotoFragmentInjector INSTANCE = new PhotoFragmentInjector();

    private PhotoFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
