package app.announcements;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for AnnouncementsOrganizationsFragment: the component that it builds
 * from the app graph fills what the screen's base declares. The screen's own members come with its
 * job.
 */
public final class AnnouncementsOrganizationsFragmentInjector implements InjectorFactory {
    public static final AnnouncementsOrganizationsFragmentInjector INSTANCE = new AnnouncementsOrganizationsFragmentInjector();

    private AnnouncementsOrganizationsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
