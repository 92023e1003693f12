/*
 * Turns a CurrentOrderFragment into an injector for it. create finds the app graph through the
 * fragment's context once. On each inject, the returned lambda runs the base screen injection
 * first, then sets the fragment's members from that graph, and ends by giving it a new
 * MainNavigationRouter.
 */
package app.driver;

import app.di.DaggerAppComponent;
import app.driver2.CurrentDriverStatusRepository;
import app.navigation.MainNavigationRouter;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.settings.StatusPanelFlag;
import autoassign.AutoAssignTimerViewModel;
import com.priravik.driver.feature.order.CurrentOrderFragment;
import currency.GetCurrencySymbol;
import order.ui.CurrentOrderFragmentMembersInjectorKt;
import order.ui.PriceDetailsViewModelProvider;
import pricedetails.PriceDetailsRepository;
import theme.MenuItemAppThemeCollector;
import toolbarcontrol.TabToolbarViewModel;
import toolbaricons.AutoIconViewModel;

/**
 * The FragmentRoutes entry for CurrentOrderFragment: the component that it builds from the app
 * graph fills what the screen's base declares, then the screen's own members (through
 * CurrentOrderFragmentMembersInjectorKt) and its navigator.
 */
public final class CurrentOrderFragmentInjector implements InjectorFactory {
    public static final CurrentOrderFragmentInjector INSTANCE = new CurrentOrderFragmentInjector();

    private CurrentOrderFragmentInjector() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Injector<?> create(Object screen) {
        // requireContext throws IllegalStateException if the fragment is not attached, and the
        // cast fails for any other screen. The graph found here is captured and reused by every
        // later inject of the returned injector.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((CurrentOrderFragment) screen).requireContext());
        return (Injector<CurrentOrderFragment>) fragment -> {
            BaseScreenComponent.of(fragment).inject(fragment);
            // Fetched once per inject and captured by the three provider lambdas below, so each
            // new AutoAssignTimerViewModel, AutoIconViewModel or TabToolbarViewModel gets that
            // same repository.
            CurrentDriverStatusRepository status = graph.getCurrentDriverStatusRepository();
            CurrentOrderFragmentMembersInjectorKt.injectAppEvent(fragment, graph.getAppEvent());
            CurrentOrderFragmentMembersInjectorKt.injectArrivalNotificationViewModelFactory(fragment, graph.getArrivalNotificationViewModelFactory());
            CurrentOrderFragmentMembersInjectorKt.injectAutoAssignTimerViewModelProvider(fragment, () -> new AutoAssignTimerViewModel(status));
            CurrentOrderFragmentMembersInjectorKt.injectAutoIconViewModelProvider(fragment, () -> new AutoIconViewModel(status));
            // Hands factories rather than instances: graph::getOrderInfoHolder defers the getter
            // call, and the analytics wrapper, repository and currency symbol are built by lambdas
            // or constructor references only when invoked.
            CurrentOrderFragmentMembersInjectorKt.injectCurrentOrderViewModelProvider(fragment, PriceDetailsViewModelProvider.create(
                    graph::getOrderInfoHolder, () -> new tracking.Analytics(graph.getAnalytics()),
                    () -> new PriceDetailsRepository(graph.getHttpClient()), GetCurrencySymbol::new));
            CurrentOrderFragmentMembersInjectorKt.injectMenuItemAppThemeCollector(fragment, new MenuItemAppThemeCollector());
            // StatusPanelFlag is built anew on each inject from the graph's system parameters and
            // APK configuration.
            CurrentOrderFragmentMembersInjectorKt.injectNewZenraVanPanelFeatureFlag(fragment,
                    new StatusPanelFlag(graph.getSystemParameters(), graph.getConfigurationApk()));
            CurrentOrderFragmentMembersInjectorKt.injectStatusPanelCollector(fragment, graph.getOrderBlocksCollector());
            CurrentOrderFragmentMembersInjectorKt.injectTabToolbarViewModelProvider(fragment, () -> new TabToolbarViewModel(status));
            fragment.setNavigator(new MainNavigationRouter());
        };
    }
}
