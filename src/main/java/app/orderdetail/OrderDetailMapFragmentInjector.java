package app.orderdetail;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.wiring.OrdersInteractor;

import com.priravik.driver.feature.order.detail.OrderDetailMapFragment;

/**
 * The FragmentRoutes entry for OrderDetailMapFragment: its component fills what the screen's base
 * declares (BaseScreenComponent), then the orders' calls that the screen follows its order by, over
 * the app graph's HTTP client.
 */
public final class OrderDetailMapFragmentInjector implements InjectorFactory {
    public static final OrderDetailMapFragmentInjector INSTANCE = new OrderDetailMapFragmentInjector();

    private OrderDetailMapFragmentInjector() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<OrderDetailMapFragment>) fragment -> {
            BaseScreenComponent.of(fragment).inject(fragment);
            fragment.setOrdersInteractor(new OrdersInteractor(graph.getHttpClient()));
        };
    }
}
