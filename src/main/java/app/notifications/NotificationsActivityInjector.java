package app.notifications;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for NotificationsActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class NotificationsActivityInjector implements InjectorFactory {
    public static final NotificationsActivityInjector INSTANCE = new NotificationsActivityInjector();

    private NotificationsActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
