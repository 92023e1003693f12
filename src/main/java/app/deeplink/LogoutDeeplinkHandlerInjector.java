package app.deeplink;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import com.quararo.deeplink.LogoutDeeplinkHandler;

/**
 * The ActivityRoutes entry for LogoutDeeplinkHandler: its component fills what the screen's base
 * declares (BaseScreenComponent), then hands it the app graph's sign-out (LogoutHolder).
 */
public final class LogoutDeeplinkHandlerInjector implements InjectorFactory {
    public static final LogoutDeeplinkHandlerInjector INSTANCE = new LogoutDeeplinkHandlerInjector();

    private LogoutDeeplinkHandlerInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<LogoutDeeplinkHandler>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setLogoutHolder(graph.getLogoutHolder());
        };
    }
}
