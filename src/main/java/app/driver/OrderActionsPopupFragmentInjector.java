package app.driver;

import androidx.fragment.app.Fragment;

import com.priravik.driver.feature.order.actions.OrderActionsPopupFragment;

import app.di.DaggerAppComponent;
import app.order.injection.OrderActionsFactory;
import app.order.injection.OrderActionsPopupInjector;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for OrderActionsPopupFragment: the component that it builds from the app
 * graph fills what the screen's base declares, then the popup's view model provider
 * (OrderActionsFactory over the driver's status, the current order and the navigators).
 */
public final class OrderActionsPopupFragmentInjector implements InjectorFactory {
    public static final OrderActionsPopupFragmentInjector INSTANCE = new OrderActionsPopupFragmentInjector();

    private OrderActionsPopupFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<OrderActionsPopupFragment>) fragment -> {
            BaseScreenComponent.of(fragment).inject(fragment);
            OrderActionsFactory factory = OrderActionsFactory.create(graph::getCurrentDriverStatusRepository,
                    graph::getOrderInfoHolder, graph::getNavigatorResolver);
            OrderActionsPopupInjector.inject(fragment, factory::get);
        };
    }
}
