package app.cancelorder;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.pushes.PushNotifiers;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import cancelorder.CancelOrderBinder;
import cancelorderstore.StoreFactory;

import com.priravik.feature.cancel_order.ui.CancelOrderActivity;

import routing.RouteNavigator;

/**
 * The ActivityRoutes entry for CancelOrderActivity: its component fills what the screen's base
 * declares (BaseScreenComponent), then the screen's own members through CancelOrderBinder, from the
 * app graph, and the app's push notifier (PushNotifiers).
 */
public final class CancelOrderActivityInjector implements InjectorFactory {
    public static final CancelOrderActivityInjector INSTANCE = new CancelOrderActivityInjector();

    private CancelOrderActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<CancelOrderActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            CancelOrderBinder.bindNavigator(activity, new RouteNavigator());
            CancelOrderBinder.bindStoreFactory(activity, new StoreFactory(graph.getCancelOrderInteractor()));
            CancelOrderBinder.bindNotificationManager(activity, PushNotifiers.of(graph));
        };
    }
}
