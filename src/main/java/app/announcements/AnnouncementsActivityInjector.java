package app.announcements;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for AnnouncementsActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class AnnouncementsActivityInjector implements InjectorFactory {
    public static final AnnouncementsActivityInjector INSTANCE = new AnnouncementsActivityInjector();

    private AnnouncementsActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
