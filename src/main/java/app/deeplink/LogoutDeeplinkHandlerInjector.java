package app.deeplink;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for LogoutDeeplinkHandler: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class LogoutDeeplinkHandlerInjector implements InjectorFactory {
    public static final LogoutDeeplinkHandlerInjector INSTANCE = new LogoutDeeplinkHandlerInjector();

    private LogoutDeeplinkHandlerInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
