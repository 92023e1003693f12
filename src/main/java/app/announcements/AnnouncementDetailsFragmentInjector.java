package app.announcements;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for AnnouncementDetailsFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class AnnouncementDetailsFragmentInjector implements InjectorFactory {
    public static final AnnouncementDetailsFragmentInjector INSTANCE = new AnnouncementDetailsFragmentInjector();

    private AnnouncementDetailsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
