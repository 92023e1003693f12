/*
 * Builds an injector that first lets BaseScreenComponent fill the base's members, then sets the
 * fragment's analytics, navigator and view-model factory. The app graph is looked up once, when
 * create runs, from the fragment's context. The lambda captures that graph, so each later
 * injection reads its services from the same graph. The view model is built by the factory from
 * the handle it is given, over the current order's actions and the cancel-order interactor.
 */
package app.intercity;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.navigation.MainFlowRouter;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.shared_intercity.order.actions.SharedIntercityOrderActionsFragment;
import com.quararo.shared_intercity.order.actions.SharedIntercityOrderActionsViewModel;

import orderactions.OrderActionsViewModelKt;

import routing.Navigator;

/**
 * The FragmentRoutes entry for SharedIntercityOrderActionsFragment: its component fills what the
 * screen's base declares (BaseScreenComponent), then the screen's own members, from the app graph.
 */
public final class SharedIntercityOrderActionsFragmentInjector implements InjectorFactory {
    public static final SharedIntercityOrderActionsFragmentInjector INSTANCE = new SharedIntercityOrderActionsFragmentInjector();

    private SharedIntercityOrderActionsFragmentInjector() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Injector<?> create(Object screen) {
        // A screen that is not a Fragment fails with ClassCastException, and a fragment not yet
        // attached fails because requireContext throws.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<SharedIntercityOrderActionsFragment>) fragment -> {
            // The base members are filled before the screen's own setters run below.
            BaseScreenComponent.of(fragment).inject(fragment);
            fragment.setAnalytics(graph.getLegacyAnalytics());
            // Each injection gets its own Navigator over its own MainFlowRouter.
            fragment.setNavigator(new Navigator(new MainFlowRouter()));
            // The graph getters inside the factory run each time the factory is called, not at
            // injection.
            fragment.setViewModelFactory(handle -> new SharedIntercityOrderActionsViewModel(handle,
                    OrderActionsViewModelKt.currentOrderActions(graph.getOrderInfoHolder(), graph.getNavigatorResolver()),
                    graph.getCancelOrderInteractor()));
        };
    }
}
