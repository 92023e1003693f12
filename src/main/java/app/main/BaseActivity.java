/*
 * Holds the main screen's shared setup. onCreate sets the layout, builds MainViewModel and the
 * counters' view model from their injected providers, and wires the bar's listener and the
 * observers, but leaves the bar invisible until initialize() runs. Tab changes go through
 * selectTab. It either re-shows the already selected tab directly, or moves the bar, whose
 * listener then swaps fragments with showTab, tells the view model and calls the subclass's
 * onTabSelected. Launch screen codes reach openScreen through routeHandler. The setters store the
 * members that MainPreferencesCommand declares; onCreate reads several providers at once, so they
 * must be in place before it runs.
 */
package app.main;

import javax.inject.Provider;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priravik.driver.R;
import com.priravik.driver.feature.main.NavigatorFragment;
import com.priravik.driver.feature.order.CurrentOrderFragment;
import com.priravik.driver.ui.activities.MainActivity.MainTab;
import com.priravik.feature.zone_groups.zone_groups_list.ui.OrderGroupsFragment;
import com.quararo.chat_list.channel.ChannelListFragment;
import com.quararo.menu.MenuFragment;

import activity.ActivityLifecycle;
import analytics.AppExitDialogAnalytics;
import app.driver.DeeplinkFeature;
import app.navigation.MainNavigator;
import app.systemproblems.ObserveDriverLoadedState;
import app.resources2.AppResourceIds;
import autoassign.AutoAssignCanShowTimerRepository;
import com.priravik.driver.feature.notifications.PushNotifier;
import app.ui.ToastHelper;
import inappupdate.InAppUpdateSnackStateRepository;
import menu.MenuIds;
import systemproblem.SystemProblemManager;

import analytics.Analytics;
import app.host.DialogHost;
import navigation.AppNavigator;
import app.order.ui2.OrderViewModel;
import com.priravik.model.onboardings.GetAlongWayOrderOnboardings;
import com.priravik.model.onboardings.GetAutoOnboardings;
import core.AuthHelper;
import events.AppEvent;
import flags.TypeFlagStore;
import navigation.Navigator;
import onboarding.GetAvailableOnboardings;
import platform.ApplicationHolder;
import routing.ScreenRouter;

/**
 * The main screen's base (MainActivity): the selected tab's content over the bar of its five tabs,
 * the helpers that MainActivity's startup, launch intents, onboarding, notice and permissions use
 * (app.driver.MainActivityInjector fills them, MainInjector the members of MainPreferencesCommand),
 * and the hooks MainActivity fills in. The tabs appear once the screen is initialized, after
 * MainActivity has checked the permissions, on the tab that MainViewModel picks. Each tab's
 * fragment is made on its first selection (the route tables' injectors fill it as it attaches) and
 * kept, hidden, while another tab shows.
 */
public abstract class BaseActivity extends app.base.BaseActivity implements MainPreferencesCommand {
    /**
     * Assigned from outside this class. appEvent, filtersNavigator, statusUpdater,
     * orderListVisibility and orderListVisibilityFlow are read here, from onCreate or from the
     * observers it registers, so they must be set before onCreate runs.
     */
    public NoticeManager noticeManager;
    /**
     * Made together with the screen, so a recreated screen starts with its notice not yet shown.
     */
    protected final NoticeState noticeState = new NoticeState();
    public DeepLinkMatcher deepLinkMatcher;
    public Provider<AppEvent> appEvent;
    public AutoOnboardingState autoOnboardingState;
    public AppNavigator filtersNavigator;
    public Analytics orderRepository;
    public Provider<OrderViewModel> orderTracker;
    public Provider<ExitManager> exitManager;
    public TypeFlagStore onboardingHistory;
    public GetAutoOnboardings autoOnboardingSteps;
    public GetAlongWayOrderOnboardings alongWayOnboardingSteps;
    public IntentFactory intentFactory;
    public GetAvailableOnboardings onboardingQueue;
    public Provider updateManager;
    public javax.inject.Provider<AutoAssignViewModel> viewModelFactory;
    public PermissionTracker permissionTracker;
    public PermissionResultHandler permissionResultHandler;
    public PermissionObserver permissionObserver;
    public StatusUpdater statusUpdater;
    /** Whether the order list (GROUPS) may show now, and as it changes. */
    public OrderListVisibilityChecker orderListVisibility;
    public AutoAssignVisibilityProvider orderListVisibilityFlow;

    /**
     * The protected members from here down to mainViewModelProvider are filled only through the
     * MainPreferencesCommand setters at the end of this class.
     */
    protected tracking.Analytics analytics;
    protected AppExitDialogAnalytics appExitDialogAnalytics;
    protected AutoAssignCanShowTimerRepository autoAssignCanShowTimerRepository;
    protected Provider completeOrderActionViewModelProvider;
    protected DeeplinkFeature deeplinkFeature;
    protected ActivityLifecycle inAppUpdateManager;
    protected InAppUpdateSnackStateRepository inAppUpdateSnackStateRepository;
    protected Provider logoutHolderProvider;
    protected MainNavigator mainNavigator;
    /**
     * Read from the deep-link observer that onCreate registers, so it must be set before a link
     * arrives.
     */
    protected MenuDeeplinkHandler menuDeeplinkHandler;
    protected Provider navBarViewModelProvider;
    protected Provider onboardingMainViewModelProvider;
    protected permissions.Analytics permissionAnalytics;
    protected PushNotifier pushesNotificationManager;
    protected SystemProblemManager systemProblemManager;
    protected Provider<MainViewModel> mainViewModelProvider;
    /**
     * Null until onCreate gets past the layout step. ViewModelProvider keeps one MainViewModel per
     * screen store, so a recreated screen gets the same instance and the provider is not asked
     * again.
     */
    protected MainViewModel mainViewModel;
    /** The counters that the tabs show: the chats' unread messages with the unshown notifications, and the device's problems. */
    public Provider<ZonePreferences> zonePreferencesProvider;
    /** Whether the driver's state has loaded; MainActivity handles its launch (onScreenReady) once it has. */
    public ObserveDriverLoadedState driverLoadedState;
    /**
     * Guards onScreenReady so that it runs at most once for this screen, however often the loaded
     * state emits.
     */
    private boolean screenReady;

    /**
     * The screen itself serves as its dialog host.
     */
    protected final DialogHost dialogHost = this;
    /** A launch's "screen_code" names a tab (MainTab's name), or a screen that the router opens by its key. */
    protected final ScreenRouter.Handler routeHandler = this::openScreen;

    /** MainActivity's startup waits for the permission check; the tabs come with initialize(). */
    protected boolean permissionsChecked;
    /**
     * Set by initialize() and never reset in this class.
     */
    protected boolean isInitialized;
    /** Whether the driver is signed in; without a session the app goes back to its launcher. */
    protected boolean isSessionValid;

    /**
     * Stays null when onCreate's layout step fails; selectTab and initialize check for that, and
     * the other users only run from observers registered after it is set.
     */
    private BottomNavigationView tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the screen is already finishing once the base's onCreate returns, the session check,
        // layout and observers are all skipped.
        if (isFinishing()) {
            return;
        }
        // Computed once per creation: true only when AuthHelper returns a session.
        isSessionValid = AuthHelper.getSession(this) != null;
        // Everything tied to the layout is set up only when this returns true; otherwise tabs
        // stays null and mainViewModel unset.
        if (setContentLayoutWithWidget(R.layout.activity_main, false)) {
            // Paired with onActivityDestroyed in onDestroy.
            inAppUpdateManager.onActivityCreated(this);
            // The factory ignores modelClass and returns whatever the injected provider gives;
            // ViewModelProvider calls it only when this screen's store has no MainViewModel yet.
            mainViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) mainViewModelProvider.get();
                }
            }).get(MainViewModel.class);
            tabs = findViewById(R.id.main_tabs);
            // INVISIBLE keeps the bar's space in the layout while hiding it until initialize().
            tabs.setVisibility(View.INVISIBLE);
            tabs.setOnItemSelectedListener(item -> {
                // Read before the bar moves its selection, so it is the tab being left. For
                // example, going from MENU to INFO passes MENU's id, then INFO's.
                int previous = tabs.getSelectedItemId();
                MainTab tab = MainTab.fromId(item.getItemId());
                showTab(tab);
                mainViewModel.onTabChanged(previous, item.getItemId());
                onTabSelected(tab);
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            });
            // Shows or hides the GROUPS item as the visibility flow changes; selectTab separately
            // refuses GROUPS while shouldShowOrderList is false.
            FlowLiveDataConversions.asLiveData(orderListVisibilityFlow.invoke())
                    .observe(this, visible -> tabs.getMenu().findItem(MenuIds.groups).setVisible(visible));
            mainViewModel.getProgress().observe(this, this::setLoading);
            // The view model refused the order tab: the no-active-order message shows, then the
            // bar goes back to the view model's current tab.
            mainViewModel.getOrderTabFail().observe(this, unit -> {
                ToastHelper.show(this, getString(AppResourceIds.no_active_order));
                // After the refused tab's selection has ended.
                tabs.post(() -> selectTab(mainViewModel.getCurrentTab()));
            });
            // Only moves away when the info tab is the one selected; any other tab stays as it is.
            mainViewModel.getClearOrder().observe(this, unit -> {
                if (tabs.getSelectedItemId() == MenuIds.info) {
                    selectTab(mainViewModel.getCurrentTab());
                }
            });
            // A feedback request opens the system problems flow with both flags false.
            mainViewModel.getShowFeedback().observe(this, unit -> filtersNavigator.openSystemProblemsFlow(this, false, false));
            // Null keeps the current intent; only the status poll runs.
            mainViewModel.getReload().observe(this, unit -> reload(null));
            // Same factory pattern as MainViewModel, asking the provider only when the store has
            // no ZonePreferences yet.
            ZonePreferences counters = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) zonePreferencesProvider.get();
                }
            }).get(ZonePreferences.class);
            // The badge sums both parts: 3 unread messages and 2 unshown notifications give 5 on
            // the OTHER tab, while 0 and 0 remove the badge.
            counters.getCounter().observe(this, counter -> showCount(MenuIds.other, counter.getFirst() + counter.getSecond().intValue()));
            // The device's problem count goes on the NAVIGATOR tab.
            counters.getProblems().observe(this, problems -> showCount(MenuIds.navigator, problems));
            // The AppEvent provider is asked once here; each link's parameters go to
            // menuDeeplinkHandler along with this screen.
            appEvent.get().getDeepLinks().observe(this, params -> menuDeeplinkHandler.handle(this, params));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the problems each time the screen returns to the front; skipped while the
        // manager is unset.
        if (systemProblemManager != null) {
            systemProblemManager.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy whenever the manager is set, even if onCreate skipped
        // onActivityCreated.
        if (inAppUpdateManager != null) {
            inAppUpdateManager.onActivityDestroyed(this);
        }
        super.onDestroy();
    }

    /**
     * Shows the tabs on the tab that the view model picks after launch, then lets MainActivity handle its launch
     * once the driver's state has loaded (the first poll: the server's system parameters, the onboardings' pages among them).
     */
    protected void initialize() {
        // Set first, even when tabs is null because the layout step failed.
        isInitialized = true;
        if (tabs != null) {
            tabs.setVisibility(View.VISIBLE);
            // Each tab the view model picks goes through selectTab, so a GROUPS pick is dropped
            // while the order list is hidden.
            mainViewModel.getTab().observe(this, menuId -> selectTab(MainTab.fromId(menuId)));
        }
        FlowLiveDataConversions.asLiveData(driverLoadedState.a()).observe(this, loaded -> {
            // Only the first true starts onScreenReady; later emissions, true or false, do
            // nothing.
            if (loaded && !screenReady) {
                screenReady = true;
                onScreenReady();
            }
        });
    }

    /** A tab's badge with the count, none for 0. */
    private void showCount(int menuId, int count) {
        // Any count of 0 or less removes the badge rather than showing a number.
        if (count > 0) {
            tabs.getOrCreateBadge(menuId).setNumber(count);
        } else {
            tabs.removeBadge(menuId);
        }
    }

    /** The tab's fragment in the content area, made on its first showing; the others' are kept hidden. */
    private void showTab(MainTab tab) {
        FragmentManager fragments = getSupportFragmentManager();
        FragmentTransaction transaction = fragments.beginTransaction();
        // Tabs whose fragment was never made are skipped; every other existing fragment is hidden.
        for (MainTab each : MainTab.values()) {
            // The tag is the enum name, the same one used when the fragment is added below.
            Fragment fragment = fragments.findFragmentByTag(each.name());
            if (each == tab) {
                if (fragment == null) {
                    transaction.add(R.id.main_tab_content, createTab(each), each.name());
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change at once, so the fragment is attached and visible before
        // onTabSelected runs, and the next lookup by tag finds it.
        transaction.commitNow();
    }

    private static Fragment createTab(MainTab tab) {
        switch (tab) {
            case INFO:
                return new CurrentOrderFragment();
            case NAVIGATOR:
                return new NavigatorFragment();
            case OTHER:
                return new ChannelListFragment();
            case MENU:
                return new MenuFragment();
            // Every value not listed above, GROUPS among them, gets the order groups list.
            default:
                return new OrderGroupsFragment();
        }
    }

    /** The tab that shows the active order. */
    protected void openActiveTab() {
        selectTab(MainTab.INFO);
    }

    private boolean openScreen(String screenCode) {
        for (MainTab tab : MainTab.values()) {
            // Case is ignored: "info" and "INFO" both select INFO.
            if (tab.name().equalsIgnoreCase(screenCode)) {
                selectTab(tab);
                return true;
            }
        }
        // A code that names no tab is passed to the navigator as a screen key.
        filtersNavigator.openByScreenKey(this, screenCode);
        // Returns true on both paths, so the router treats every code as handled.
        return true;
    }

    private void selectTab(MainTab tab) {
        // && binds tighter than ||, so the call is dropped when the bar is missing or when GROUPS
        // is asked for while the order list is hidden.
        if (tabs == null || tab == MainTab.GROUPS && !orderListVisibility.shouldShowOrderList()) {
            return;
        }
        // The bar's listener is not used for a tab that is already selected, so the fragment is
        // shown and the hook run directly, and mainViewModel.onTabChanged is not called.
        if (tabs.getSelectedItemId() == tab.getMenuId()) {
            showTab(tab);
            onTabSelected(tab);
        } else {
            // Moving the selection makes the bar's listener run the full path: showTab,
            // onTabChanged, onTabSelected.
            tabs.setSelectedItemId(tab.getMenuId());
        }
    }

    /** The session's navigator, null while no session is attached. */
    protected Navigator getNavigator() {
        return navigator;
    }

    /** Brings the screen's data up to date now; the intent, when given, is the one to show. */
    protected void reload(android.content.Intent intent) {
        if (intent != null) {
            // Later getIntent calls return the new intent.
            setIntent(intent);
        }
        // Asks AppEvent for a fresh poll through StatusUpdater.
        statusUpdater.refresh();
    }

    /** Without a session there is nothing to show: the app starts again from its launcher. */
    protected void onSessionInvalid() {
        ((ApplicationHolder) applicationHolderProvider.get()).restartApp(this, true);
        // Closes this screen after restartApp so that it does not stay behind the restarted app.
        finish();
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    protected void onDeepLinkHandled() {
    }

    protected View getSnackbarParent() {
        return findViewById(R.id.main_root);
    }

    @Override
    public View getSnackbarAnchor() {
        // Snackbars anchor above the bar; this is null when the layout step failed.
        return tabs;
    }

    @Override
    public void setAnalytics(tracking.Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void setAppExitDialogAnalytics(AppExitDialogAnalytics appExitDialogAnalytics) {
        this.appExitDialogAnalytics = appExitDialogAnalytics;
    }

    /**
     * Stored as filtersNavigator, which opens the system problems flow and screens by key.
     */
    @Override
    public void setAppNavigator(AppNavigator appNavigator) {
        filtersNavigator = appNavigator;
    }

    @Override
    public void setAutoAssignCanShowTimerRepository(AutoAssignCanShowTimerRepository autoAssignCanShowTimerRepository) {
        this.autoAssignCanShowTimerRepository = autoAssignCanShowTimerRepository;
    }

    @Override
    public void setCompleteOrderActionViewModelProvider(Provider completeOrderActionViewModelProvider) {
        this.completeOrderActionViewModelProvider = completeOrderActionViewModelProvider;
    }

    @Override
    public void setDeeplinkFeature(DeeplinkFeature deeplinkFeature) {
        this.deeplinkFeature = deeplinkFeature;
    }

    @Override
    public void setGetAlongWayOrderOnboardings(GetAlongWayOrderOnboardings getAlongWayOrderOnboardings) {
        // This setter and the three below it for onboardings store under field names that differ
        // from the setter names.
        alongWayOnboardingSteps = getAlongWayOrderOnboardings;
    }

    @Override
    public void setGetAutoOnboardings(GetAutoOnboardings getAutoOnboardings) {
        autoOnboardingSteps = getAutoOnboardings;
    }

    @Override
    public void setGetAvailableOnboardings(GetAvailableOnboardings getAvailableOnboardings) {
        onboardingQueue = getAvailableOnboardings;
    }

    /**
     * Must be set before onCreate's layout step, which calls it without a null check.
     */
    @Override
    public void setInAppUpdateManager(ActivityLifecycle inAppUpdateManager) {
        this.inAppUpdateManager = inAppUpdateManager;
    }

    @Override
    public void setInAppUpdateSnackStateRepository(InAppUpdateSnackStateRepository inAppUpdateSnackStateRepository) {
        this.inAppUpdateSnackStateRepository = inAppUpdateSnackStateRepository;
    }

    @Override
    public void setLogoutHolderProvider(Provider logoutHolderProvider) {
        this.logoutHolderProvider = logoutHolderProvider;
    }

    @Override
    public void setMainNavigator(MainNavigator mainNavigator) {
        this.mainNavigator = mainNavigator;
    }

    @Override
    public void setMenuDeeplinkHandler(MenuDeeplinkHandler menuDeeplinkHandler) {
        this.menuDeeplinkHandler = menuDeeplinkHandler;
    }

    @Override
    public void setNavBarViewModelProvider(Provider navBarViewModelProvider) {
        this.navBarViewModelProvider = navBarViewModelProvider;
    }

    @Override
    public void setOnboardingMainViewModelProvider(Provider onboardingMainViewModelProvider) {
        this.onboardingMainViewModelProvider = onboardingMainViewModelProvider;
    }

    @Override
    public void setPermissionAnalytics(permissions.Analytics permissionAnalytics) {
        this.permissionAnalytics = permissionAnalytics;
    }

    @Override
    public void setPushesNotificationManager(PushNotifier pushesNotificationManager) {
        this.pushesNotificationManager = pushesNotificationManager;
    }

    @Override
    public void setShownOnboardingRepository(TypeFlagStore shownOnboardingRepository) {
        onboardingHistory = shownOnboardingRepository;
    }

    @Override
    public void setSystemProblemManager(SystemProblemManager systemProblemManager) {
        this.systemProblemManager = systemProblemManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setViewModelProvider(Provider viewModelProvider) {
        // Assigned unchecked; the provider must give a MainViewModel, since onCreate's factory
        // casts its result.
        mainViewModelProvider = viewModelProvider;
    }

    /**
     * Called once per screen, from initialize's loaded-state observer.
     */
    public abstract void onScreenReady();

    /**
     * Called after each showTab, from either the bar's listener or selectTab's direct path.
     */
    public abstract void onTabSelected(MainTab tab);

    public abstract void showUpdatePrompt();

    public abstract void setTrackingEnabled(boolean value);

    public abstract void showStopAppPrompt();
}
