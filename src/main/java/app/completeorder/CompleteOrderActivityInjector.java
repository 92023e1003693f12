package app.completeorder;

import android.app.Activity;

import com.quararo.complete_order.CompleteOrderActivity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import currency.GetCurrencySymbol;

/**
 * The ActivityRoutes entry for CompleteOrderActivity: the component that it builds from the app graph
 * fills what the screen's base declares, then the screen's own members: the current order, the
 * command invoker and what its complete command sends through.
 */
public final class CompleteOrderActivityInjector implements InjectorFactory {
    public static final CompleteOrderActivityInjector INSTANCE = new CompleteOrderActivityInjector();

    private CompleteOrderActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<CompleteOrderActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.inject(graph.getOrderInfoHolder(), graph.getCommandInvoker(), graph.getAppEvent(),
                    graph.getToastController(), graph.getHttpClient(), new GetCurrencySymbol());
        };
    }
}
