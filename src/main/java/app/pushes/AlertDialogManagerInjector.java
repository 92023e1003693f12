/*
 * The injector fills the dialog screen through six static AlertDialogWiring setters, using the
 * graph that create finds from the activity and the lambda captures. Most values come from graph
 * getters or are made new per injection. The notification manager is the one PushNotifier kept for
 * this graph.
 */
package app.pushes;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.push.dialog.DialogStrategyFactory;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.wiring.MessagesInteractor;

import com.quararo.pushes.AlertDialogManager;
import com.quararo.pushes.AlertDialogWiring;
import com.quararo.pushes.PushDecoratorFactory;
import com.quararo.pushes.ServiceInfo;

import dagger.internal.DoubleCheck;

import dialogs.DecoratorDelegateFactory;

/**
 * The ActivityRoutes entry for AlertDialogManager: its component fills the screen's fields from the
 * app graph through AlertDialogWiring; the messages interactor is made when the screen first asks.
 */
public final class AlertDialogManagerInjector implements InjectorFactory {
    public static final AlertDialogManagerInjector INSTANCE = new AlertDialogManagerInjector();

    private AlertDialogManagerInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<AlertDialogManager>) activity -> {
            AlertDialogWiring.setApplicationHolder(activity, graph.getApplicationHolder());
            // DoubleCheck.lazy caches the first result, so the graph's HttpClient is read once, on
            // the first get.
            AlertDialogWiring.setMessagesInteractorLazy(activity, DoubleCheck.lazy(
                    (javax.inject.Provider<MessagesInteractor>) () -> new MessagesInteractor(graph.getHttpClient())));
            // The decorator factory is taken with get() at once and cast to ServiceInfo.Factory,
            // so a type mismatch fails during injection.
            AlertDialogWiring.setPushMessageDecoratorFactory(activity,
                    (ServiceInfo.Factory) PushDecoratorFactory.create(new DecoratorDelegateFactory()).get());
            // graph::getSoundsController acts as the Provider, so the sounds controller is only
            // fetched from the graph when a dialog handler asks for it.
            AlertDialogWiring.setDialogStrategyFactory(activity,
                    new DialogStrategyFactory(new tracking.Analytics(graph.getLegacyAnalytics()), graph::getSoundsController));
            AlertDialogWiring.setPushSoundController(activity, graph.getPushSoundController());
            // PushNotifiers.of returns the notifier already stored for this graph, or builds and
            // stores one on the first call.
            AlertDialogWiring.setNotificationManager(activity, PushNotifiers.of(graph));
        };
    }
}
