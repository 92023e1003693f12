package app.notifications;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.userprefs.SettingsRepository;
import app.wiring.NotificationsProvider;
import app.wiring.SettingsProvider;

import com.quararo.notifications.NotificationsActivity;

/**
 * The ActivityRoutes entry for NotificationsActivity: its component fills what the screen's base
 * declares (BaseScreenComponent), then the screen's model, which NotificationsProvider builds from
 * the notification settings' interactor and the app graph's WizardDataSource.
 */
public final class NotificationsActivityInjector implements InjectorFactory {
    public static final NotificationsActivityInjector INSTANCE = new NotificationsActivityInjector();

    private NotificationsActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<NotificationsActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setModelProvider(NotificationsProvider.create(SettingsProvider.create(SettingsRepository::new)::get,
                    graph::getWizardDataSource));
        };
    }
}
