package app.orderdetail;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.wiring.OrdersInteractor;

import com.priravik.driver.feature.order.detail.OrderDetailActivity;
import com.priravik.driver.feature.order.detail.OrderDetailViewModel;

/**
 * The ActivityRoutes entry for OrderDetailActivity: its component fills what the screen's base
 * declares (BaseScreenComponent), then the screen's analytics and its view model's factory, from the
 * app graph; the graph holds no notifier (PushNotifier) yet, so the screen gets none.
 */
public final class OrderDetailActivityInjector implements InjectorFactory {
    public static final OrderDetailActivityInjector INSTANCE = new OrderDetailActivityInjector();

    private OrderDetailActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<OrderDetailActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setAnalytics(graph.getAnalytics());
            activity.setViewModelFactory(handle -> new OrderDetailViewModel(handle,
                    new OrdersInteractor(graph.getHttpClient()), graph.getRemoveFromRequestedOrders()));
        };
    }
}
