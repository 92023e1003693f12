/*
 * Builds the injector for the map tab's fragment. create() finds the app component from the
 * fragment's context and returns a function that, when run, pushes shared graph objects and newly
 * made helpers into the fragment through NavigatorInjector's static setters. The status
 * repository, order holder, HTTP client and system parameters are read once per injection and
 * shared among the helpers. View models are handed over as providers that build a new instance on
 * each call.
 */
package app.mainscreen;

import analytics.Analytics;
import analytics.AnalyticsStore;
import analytics.ArrivalAnalytics;
import analytics.NavigatorAnalytics;

import android.content.Context;

import app.config.ArrivalRadiusSetting;
import app.di.DaggerAppComponent;
import app.driver2.CurrentDriverStatusRepository;
import app.driver2.OrderInfoHolder;
import app.main.MainViewModelFactory;
import app.map.MarkerVisibilityChecker;
import app.navigation.MainNavigationRouter;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.settings.StatusPanelFlag;
import app.wiring.NavigatorResolver;

import autoassign.AutoAssignTimerViewModel;

import com.priravik.driver.feature.main.NavigatorFragment;
import com.priravik.driver.feature.main.NavigatorInjector;
import com.priravik.driver.feature.main.NavigatorViewModel;

import enableinline.EnableInLineCollector;

import messages.SendMessageUseCase;

import network.HttpClient;

import parameters.SystemParameters;

import systemproblem.SystemProblemWidgetViewModel;
import systemproblem.SystemProblems;

import theme.MenuItemAppThemeCollector;

import toolbarcontrol.TabToolbarViewModel;

import toolbaricons.AutoIconViewModel;
import toolbaricons.SystemNotificationIconViewModel;

/**
 * The FragmentRoutes entry for NavigatorFragment, the map tab: its component fills the fragment's
 * fields from the app graph through the fragment's member injector (NavigatorInjector). The view
 * models are made when the fragment asks its providers for them.
 */
public final class NavigatorFragmentInjector implements InjectorFactory {
    public static final NavigatorFragmentInjector INSTANCE = new NavigatorFragmentInjector();

    private NavigatorFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        // requireContext throws when the fragment is not attached, so create must run once it is.
        // The lookup's result is cast to DaggerAppComponent.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((NavigatorFragment) screen).requireContext());
        // The graph is captured now; the fragment's fields are filled only when the returned
        // injector is run.
        return (Injector<NavigatorFragment>) fragment -> inject(fragment, graph);
    }

    /**
     * Each object read here is shared: the same status repository goes to the fragment, the inline
     * collector and several view models.
     */
    private static void inject(NavigatorFragment fragment, DaggerAppComponent graph) {
        Context context = graph.getContext();
        Analytics analytics = graph.getAnalytics();
        HttpClient httpClient = graph.getHttpClient();
        SystemParameters systemParameters = graph.getSystemParameters();
        CurrentDriverStatusRepository status = graph.getCurrentDriverStatusRepository();
        OrderInfoHolder order = graph.getOrderInfoHolder();
        // One SystemProblems per injection, shared by the notification icon and problem widget
        // view models.
        SystemProblems problems = new SystemProblems(context);

        NavigatorInjector.injectAnalytics(fragment, new NavigatorAnalytics(analytics));
        NavigatorInjector.injectAnalyticsApi(fragment, analytics);
        NavigatorInjector.injectAnalyticsStore(fragment, new AnalyticsStore(analytics));
        NavigatorInjector.injectAppEvent(fragment, graph.getAppEvent());
        NavigatorInjector.injectMainNavigator(fragment, new MainNavigationRouter());
        // Every argument is a function rather than a value, so status, order and the other objects
        // are only handed over, or made, when the factory calls them.
        NavigatorInjector.injectArrivalNotificationViewModelFactory(fragment, MainViewModelFactory.create(
                () -> status, () -> order, () -> new ArrivalRadiusSetting(systemParameters), ArrivalAnalytics::new,
                graph::getPreferencesStore, () -> new SendMessageUseCase(httpClient)));
        NavigatorInjector.injectCurrentDriverStatusRepository(fragment, status);
        NavigatorInjector.injectCurrentOrderRepository(fragment, order);
        NavigatorInjector.injectEnableInLineCollector(fragment, new EnableInLineCollector(httpClient, status));
        NavigatorInjector.injectMenuItemAppThemeCollector(fragment, new MenuItemAppThemeCollector());
        NavigatorInjector.injectNavigatorsInteractor(fragment, new NavigatorResolver(graph.getDriverStateRepository()));
        NavigatorInjector.injectNewZenraVanPanelFeatureFlag(fragment, new StatusPanelFlag(systemParameters, graph.getConfigurationApk()));
        NavigatorInjector.injectStatusPanelCollector(fragment, graph.getOrderBlocksCollector());
        // Each provider lambda from here on builds a new view model on every call, over the shared
        // objects captured above.
        NavigatorInjector.injectTabToolbarViewModelProvider(fragment, () -> new TabToolbarViewModel(status));
        NavigatorInjector.injectSystemNotificationIconViewModelProvider(fragment, () -> new SystemNotificationIconViewModel(problems));
        NavigatorInjector.injectSystemProblemWidgetViewModelProvider(fragment, () -> new SystemProblemWidgetViewModel(problems));
        NavigatorInjector.injectAutoIconViewModelProvider(fragment, () -> new AutoIconViewModel(status));
        NavigatorInjector.injectAutoAssignTimerViewModelProvider(fragment, () -> new AutoAssignTimerViewModel(status));
        // Every NavigatorViewModel gets its own MarkerVisibilityChecker, but the same HTTP client
        // and order holder.
        NavigatorInjector.injectViewModelProvider(fragment, () -> new NavigatorViewModel(httpClient, order,
                new MarkerVisibilityChecker(systemParameters), graph.getSetCurrentPosition(), graph.getSetCurrentAutoAssignmentFilter()));
    }
}
