package app.deeplink;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for SystemSettingDeeplinkHandler: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SystemSettingDeeplinkHandlerInjector implements InjectorFactory {
    public static final SystemSettingDeeplinkHandlerInjector INSTANCE = new SystemSettingDeeplinkHandlerInjector();

    private SystemSettingDeeplinkHandlerInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
