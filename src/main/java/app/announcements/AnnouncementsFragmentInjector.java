package app.announcements;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for AnnouncementsFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class AnnouncementsFragmentInjector implements InjectorFactory {
    public static final AnnouncementsFragmentInjector INSTANCE = new AnnouncementsFragmentInjector();

    private AnnouncementsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
