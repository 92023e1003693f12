package app.driver;

import android.app.Activity;

import app.main.AutoAssignFiltersRepository;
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
    public static final MainActivityInjector INSTANCE = new MainActivityInjector();

    private MainActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<BaseActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            inject(activity, graph);
        };
    }

    private static void inject(BaseActivity activity, DaggerAppComponent graph) {
        AppEvent appEvent = graph.getAppEvent();
        PreferencesManager preferences = new PreferencesManager(activity.getSharedPreferences("Preferences", 0));
        activity.noticeManager = new NoticeManager();
        activity.deepLinkMatcher = new DeepLinkMatcher();
        activity.appEvent = graph::getAppEvent;
        activity.autoOnboardingState = new AutoOnboardingState(preferences);
        activity.filtersNavigator = RouterProvider.createRouter();
        activity.orderRepository = graph.getAnalytics();
        activity.orderTracker = () -> new OrderViewModel(
                graph.getOrderInfoHolder(),
                new OrdersInteractor(graph.getHttpClient()),
                new AddressSearchInteractor(graph.getHttpClient()),
                appEvent::refresh,
                new IntermediatePointFlag(graph.getSystemParameters()));
        activity.exitManager = ExitManager::new;
        activity.onboardingHistory = new TypeFlagStore(preferences);
        activity.autoOnboardingSteps = new GetAutoOnboardings();
        activity.alongWayOnboardingSteps = new GetAlongWayOrderOnboardings();
        activity.intentFactory = new IntentFactory();
        activity.onboardingQueue = new GetAvailableOnboardings();
        activity.updateManager = () -> new UpdateManager(graph.getApplicationHolder(), new ExitManager());
        activity.viewModelFactory = () -> new AutoAssignViewModel(new AutoAssignFiltersRepository(graph.getCacheStore()), appEvent);
        activity.permissionTracker = new PermissionTracker();
        activity.permissionResultHandler = new PermissionResultHandler();
        activity.permissionObserver = new PermissionObserver();
        activity.statusUpdater = new StatusUpdater(appEvent);
    }
}
