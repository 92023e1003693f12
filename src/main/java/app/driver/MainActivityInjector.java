/*
 * Fills MainActivity's fields from the app graph in two stages: create finds the graph from the
 * activity and returns an injector that first runs the shared screen component, then inject sets
 * the main screen's own fields. Helpers the screen holds for its lifetime are built at injection.
 * The order, auto-assign and main view models, the update and exit managers and the zone
 * preferences are handed over as lambdas that build a new object on each call. One preferences
 * file and one AppEvent read up front are shared by several of these.
 */
package app.driver;

import javax.inject.Provider;
import android.app.Activity;

import activity.ActivityLifecycleHandler;
import analytics.AppExitDialogAnalytics;
import analytics.NavigatorAnalytics;
import app.auth.FetchRemoteConfig;
import app.auth.GetRemoteConfig;
import app.config.OnboardingProvider;
import app.config.OnboardingSetting;
import app.main.AutoAssignFiltersRepository;
import app.main.AutoAssignVisibilityProvider;
import app.main.FeatureFlagChecker;
import app.main.FeatureFlagCheckerProvider;
import app.main.MainFeatureFlag;
import app.main.MainInjector;
import app.main.MainViewModel;
import app.main.MenuDeeplinkHandler;
import app.main.OrderListVisibilityCheckerProvider;
import app.main.Router;
import app.main.ScreenAfterLaunchFeatureFlag;
import app.main.ScreenAfterLaunchProvider;
import app.main.ZonePreferences;
import problems.ObserveUnshownSystemProblems;
import app.navigation.MainNavigator;
import app.pushes.PushNotifiers;
import app.session.ObserveSession;
import app.systemproblems.HasHighProblem;
import app.systemproblems.ObserveDriverLoadedState;
import app.systemproblems.ObserveSystemProblems;
import app.systemproblems.SystemProblemFeatureFlag;
import autoassign.AutoAssignCanShowTimerRepository;
import inappupdate.InAppUpdateSnackStateRepository;
import app.main.AutoAssignViewModel;
import app.main.AutoOnboardingState;
import app.main.BaseActivity;
import app.main.DeepLinkMatcher;
import app.main.ExitManager;
import app.main.IntentFactory;
import app.main.NoticeManager;
import app.main.PermissionObserver;
import app.main.PermissionResultHandler;
import app.main.PermissionTracker;
import app.main.StatusUpdater;
import app.navigation.RouterProvider;
import app.order.ui2.OrderViewModel;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.di.DaggerAppComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.settings.IntermediatePointFlag;
import app.wiring.AddressSearchInteractor;
import app.wiring.OrdersInteractor;
import com.priravik.model.onboardings.GetAlongWayOrderOnboardings;
import com.priravik.model.onboardings.GetAutoOnboardings;
import events.AppEvent;
import flags.TypeFlagStore;
import onboarding.GetAvailableOnboardings;
import preferences.PreferencesManager;
import update.UpdateManager;

/**
 * The ActivityRoutes entry for MainActivity: its component fills the screen base's fields
 * (BaseScreenComponent), then the main screen's own helpers (app.main.BaseActivity), from the app
 * graph; the view models and dialogs' helpers are made when the screen asks for them.
 */
public final class MainActivityInjector implements InjectorFactory {
    /**
     * The single shared instance; the private constructor below keeps others from being made.
     */
    public static final MainActivityInjector INSTANCE = new MainActivityInjector();

    private MainActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        // The graph is looked up once here and captured by the injector; the casts throw if screen
        // is not an Activity or the located component is another type.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<BaseActivity>) activity -> {
            // The base component runs first, so anything inject sets below is written after the
            // base's fields.
            BaseScreenComponent.of(activity).inject(activity);
            inject(activity, graph);
        };
    }

    private static void inject(BaseActivity activity, DaggerAppComponent graph) {
        // Read once, so the order view model's refresh callback, the auto-assign view model and
        // the status updater share this instance, while activity.appEvent asks the graph afresh on
        // each call.
        AppEvent appEvent = graph.getAppEvent();
        // Mode 0 is MODE_PRIVATE; this one manager backs both the auto-onboarding state and the
        // shown-onboarding store further down.
        PreferencesManager preferences = new PreferencesManager(activity.getSharedPreferences("Preferences", 0));
        activity.noticeManager = new NoticeManager();
        activity.deepLinkMatcher = new DeepLinkMatcher();
        activity.appEvent = graph::getAppEvent;
        activity.autoOnboardingState = new AutoOnboardingState(preferences);
        activity.orderRepository = graph.getAnalytics();
        // Each call builds a new view model; both interactors go through the graph's HTTP client,
        // and refresh is bound to the AppEvent read above.
        activity.orderTracker = () -> new OrderViewModel(
                graph.getOrderInfoHolder(),
                new OrdersInteractor(graph.getHttpClient()),
                new AddressSearchInteractor(graph.getHttpClient()),
                appEvent::refresh,
                new IntermediatePointFlag(graph.getSystemParameters()));
        activity.exitManager = ExitManager::new;
        activity.intentFactory = new IntentFactory();
        // The update manager gets its own ExitManager, not one from the exitManager provider.
        activity.updateManager = () -> new UpdateManager(graph.getApplicationHolder(), new ExitManager());
        activity.viewModelFactory = () -> new AutoAssignViewModel(new AutoAssignFiltersRepository(graph.getCacheStore()), appEvent);
        activity.permissionTracker = new PermissionTracker();
        activity.permissionResultHandler = new PermissionResultHandler();
        activity.permissionObserver = new PermissionObserver();
        activity.statusUpdater = new StatusUpdater(appEvent);
        // Every get on this provider goes through to the flag provider over the system parameters;
        // it is passed on to the list visibility checker and called directly for the flow below.
        Provider<FeatureFlagChecker> featureFlag = FeatureFlagCheckerProvider.create(graph::getSystemParameters)::get;
        // The checker is resolved once here, though it is built from providers.
        activity.orderListVisibility = OrderListVisibilityCheckerProvider.create(featureFlag,
                graph::getCurrentDriverStatusRepository, graph::getOrderInfoHolder).get();
        activity.orderListVisibilityFlow = new AutoAssignVisibilityProvider(featureFlag.get(),
                graph.getCurrentDriverStatusRepository(), graph.getOrderInfoHolder());
        MainInjector.injectAnalytics(activity, new tracking.Analytics(graph.getAnalytics()));
        MainInjector.injectAppExitDialogAnalytics(activity, new AppExitDialogAnalytics());
        MainInjector.injectAppNavigator(activity, RouterProvider.createRouter());
        MainInjector.injectAutoAssignCanShowTimerRepository(activity, new AutoAssignCanShowTimerRepository());
        MainInjector.injectDeeplinkFeature(activity, graph.getDriverDependencies());
        // Resolved once so both onboarding getters share the same setting.
        OnboardingSetting onboardings = OnboardingProvider.create(graph::getSystemParameters).get();
        MainInjector.injectGetAlongWayOrderOnboardings(activity, new GetAlongWayOrderOnboardings(onboardings));
        MainInjector.injectGetAutoOnboardings(activity, new GetAutoOnboardings(onboardings));
        MainInjector.injectGetAvailableOnboardings(activity, new GetAvailableOnboardings());
        MainInjector.injectInAppUpdateManager(activity, new ActivityLifecycleHandler());
        MainInjector.injectInAppUpdateSnackStateRepository(activity, new InAppUpdateSnackStateRepository());
        MainInjector.injectMainNavigator(activity, new MainNavigator());
        MainInjector.injectMenuDeeplinkHandler(activity, new MenuDeeplinkHandler());
        MainInjector.injectPermissionAnalytics(activity, new permissions.Analytics());
        MainInjector.injectPushesNotificationManager(activity, PushNotifiers.of(graph));
        MainInjector.injectShownOnboardingRepository(activity, new TypeFlagStore(preferences));
        MainInjector.injectSystemProblemManager(activity, graph.getSystemProblemManager());
        // The view model below gets a separate ObserveDriverLoadedState over the same
        // SetDriverLoadedState.
        activity.driverLoadedState = new ObserveDriverLoadedState(graph.getSetDriverLoadedState());
        // Built per call, combining unshown system problems with the wizard data source and the
        // channels interactor.
        activity.zonePreferencesProvider = () -> new ZonePreferences(new ObserveUnshownSystemProblems(graph.getSystemProblemManager()),
                graph.getWizardDataSource(), graph.getChannelsInteractor());
        // The main view model is built on each call to the provider; its launch-screen flag wraps
        // a fresh remote-config fetcher every time.
        MainInjector.injectViewModelProvider(activity, () -> new MainViewModel(
                new MainFeatureFlag(ScreenAfterLaunchProvider.create(() -> new ScreenAfterLaunchFeatureFlag(new FetchRemoteConfig())).get()),
                graph.getOrderInfoHolder(),
                graph.getAnalytics(),
                new NavigatorAnalytics(graph.getAnalytics()),
                new ObserveSystemProblems(graph.getSystemProblemManager()),
                new HasHighProblem(),
                new ObserveSession(graph.getContext()),
                new SystemProblemFeatureFlag(new GetRemoteConfig()),
                new ObserveDriverLoadedState(graph.getSetDriverLoadedState()),
                new Router(graph.connectionCallback())));
    }
}
