package app.orderdetail;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.driver.feature.order.detail.actions.OrderDetailsActionsFragment;

import orderactions.OrderActionsViewModel;
import orderactions.OrderActionsViewModelKt;

/**
 * The FragmentRoutes entry for OrderDetailsActionsFragment: its component fills what the screen's
 * base declares (BaseScreenComponent), then the screen's view model factory: the current order's
 * actions, from the app graph.
 */
public final class OrderDetailsActionsFragmentInjector implements InjectorFactory {
    public static final OrderDetailsActionsFragmentInjector INSTANCE = new OrderDetailsActionsFragmentInjector();

    private OrderDetailsActionsFragmentInjector() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<OrderDetailsActionsFragment>) fragment -> {
            BaseScreenComponent.of(fragment).inject(fragment);
            fragment.setViewModelFactory(handle -> new OrderActionsViewModel(
                    OrderActionsViewModelKt.currentOrderActions(graph.getOrderInfoHolder(), graph.getNavigatorResolver())));
        };
    }
}
