package app.calsavo;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.calsavo.activatebase.ActivateCalsavoActivity;

/**
 * The ActivityRoutes entry for ActivateCalsavoActivity: its component fills what the screen's base
 * declares, then the driver's status (whether the wallet is active) from the app graph.
 */
public final class ActivateCalsavoActivityInjector implements InjectorFactory {
    public static final ActivateCalsavoActivityInjector INSTANCE = new ActivateCalsavoActivityInjector();

    private ActivateCalsavoActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<ActivateCalsavoActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setStatusRepository(graph.getCurrentDriverStatusRepository());
        };
    }
}
