package app.profile;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for ProfilePhotoFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ProfilePhotoFragmentInjector implements InjectorFactory {
    public static final ProfilePhotoFragmentInjector INSTANCE = new ProfilePhotoFragmentInjector();

    private ProfilePhotoFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
