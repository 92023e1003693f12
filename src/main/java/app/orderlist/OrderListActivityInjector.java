/*
 * Looks up the base component and the app graph once, when create runs. The returned injector then
 * fills the base's fields and gives the screen an OrderGroupsRemote. That remote's BaseId is the
 * module's shared one, the instance the groups' sorter reads.
 */
package app.orderlist;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.ordergroups.OrderGroupsRemote;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.order_list.list.ui.OrderListActivity;

/**
 * The ActivityRoutes entry for OrderListActivity: the base's fields from the app graph, and the
 * server's calls for the group's orders.
 */
public final class OrderListActivityInjector implements InjectorFactory {
    public static final OrderListActivityInjector INSTANCE = new OrderListActivityInjector();

    private OrderListActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        BaseScreenComponent base = BaseScreenComponent.of(screen);
        // The screen is cast to Activity here and the target to OrderListActivity below; any other
        // object fails with a ClassCastException.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<Object>) target -> {
            base.inject(target);
            ((OrderListActivity) target).setRemote(new OrderGroupsRemote(graph.getHttpClient(), graph.getOrderGroupsModule().getBaseId()));
        };
    }
}
