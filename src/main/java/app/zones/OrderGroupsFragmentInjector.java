/*
 * Builds the order groups screen's injector from the screen's base component and the app graph,
 * both found when create runs. The injector fills the base fields, builds a visibility checker
 * from the graph's system parameters, driver status and order info, and gives the fragment a view
 * model supplier and an order list router.
 */
package app.zones;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.main.FeatureFlagCheckerProvider;
import app.main.OrderListVisibilityCheckerProvider;
import app.navigation.OrderListRouter;
import app.ordergroups.OrderGroupsModule;
import app.ordergroups.OrderGroupsRemote;
import app.ordergroups.OrderGroupsViewModel;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.zone_groups.zone_groups_list.ui.OrderGroupsFragment;

/**
 * The FragmentRoutes entry for OrderGroupsFragment: its view model from the order groups' stores in
 * the app graph, the server's groups, and the check whether the order list is shown; the order list
 * opens through OrderListRouter.
 */
public final class OrderGroupsFragmentInjector implements InjectorFactory {
    public static final OrderGroupsFragmentInjector INSTANCE = new OrderGroupsFragmentInjector();

    private OrderGroupsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        BaseScreenComponent base = BaseScreenComponent.of(screen);
        // The graph is found through the fragment's context, so create needs a fragment attached
        // to one; requireContext throws otherwise.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<Object>) target -> {
            base.inject(target);
            OrderGroupsModule groups = graph.getOrderGroupsModule();
            // One checker provider is made per injection; its get() runs inside the supplier
            // below, once for each view model built.
            OrderListVisibilityCheckerProvider orderListVisibility = OrderListVisibilityCheckerProvider.create(
                    FeatureFlagCheckerProvider.create(graph::getSystemParameters)::get, graph::getCurrentDriverStatusRepository, graph::getOrderInfoHolder);
            OrderGroupsFragment fragment = (OrderGroupsFragment) target;
            // Each call of the supplier makes a new remote over the graph's HTTP client and the
            // groups' base id, with the shared group stores.
            fragment.setViewModelProvider(() -> new OrderGroupsViewModel(new OrderGroupsRemote(graph.getHttpClient(), groups.getBaseId()),
                    groups.getGroupsState(), groups.getVisibilityState(), groups.getGroupItemsSorter(), orderListVisibility.get()));
            fragment.setOrderListNavigation(new OrderListRouter());
        };
    }
}
