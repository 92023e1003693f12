package app.main;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priravik.driver.R;
import com.priravik.driver.ui.activities.MainActivity.MainTab;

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
 * (app.driver.MainActivityInjector fills them), and the hooks MainActivity fills in. The tabs
 * appear once the screen is initialized, after MainActivity has checked the permissions.
 */
public abstract class BaseActivity extends app.base.BaseActivity {
    public NoticeManager noticeManager;
    protected final NoticeState noticeState = new NoticeState();
    public DeepLinkMatcher deepLinkMatcher;
    public Yl.a_2<AppEvent> appEvent;
    public AutoOnboardingState autoOnboardingState;
    public AppNavigator filtersNavigator;
    public Analytics orderRepository;
    public Yl.a_2<OrderViewModel> orderTracker;
    public Yl.a_2<ExitManager> exitManager;
    public TypeFlagStore onboardingHistory;
    public GetAutoOnboardings autoOnboardingSteps;
    public GetAlongWayOrderOnboardings alongWayOnboardingSteps;
    public IntentFactory intentFactory;
    public GetAvailableOnboardings onboardingQueue;
    public Yl.a_2 updateManager;
    public javax.inject.Provider<AutoAssignViewModel> viewModelFactory;
    public PermissionTracker permissionTracker;
    public PermissionResultHandler permissionResultHandler;
    public PermissionObserver permissionObserver;
    public StatusUpdater statusUpdater;

    protected final DialogHost dialogHost = this;
    /** A launch's "screen_code" names a tab (MainTab's name). */
    protected final ScreenRouter.Handler routeHandler = this::openTab;

    /** MainActivity's startup waits for the permission check; the tabs come with initialize(). */
    protected boolean permissionsChecked;
    protected boolean isInitialized;
    /** Whether the driver is signed in; without a session the app goes back to its launcher. */
    protected boolean isSessionValid;

    private BottomNavigationView tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        isSessionValid = AuthHelper.getSession(this) != null;
        if (setContentLayoutWithWidget(R.layout.activity_main, false)) {
            tabs = findViewById(R.id.main_tabs);
            tabs.setVisibility(View.INVISIBLE);
            tabs.setOnItemSelectedListener(item -> {
                onTabSelected(MainTab.fromId(item.getItemId()));
                return true;
            });
        }
    }

    /** Shows the tabs, starting on INFO, then lets MainActivity handle its launch. */
    protected void initialize() {
        isInitialized = true;
        if (tabs != null) {
            tabs.setVisibility(View.VISIBLE);
            selectTab(MainTab.INFO);
        }
        onScreenReady();
    }

    /** The tab that shows the active order. */
    protected void openActiveTab() {
        selectTab(MainTab.INFO);
    }

    private boolean openTab(String screenCode) {
        for (MainTab tab : MainTab.values()) {
            if (tab.name().equalsIgnoreCase(screenCode)) {
                selectTab(tab);
                return true;
            }
        }
        return false;
    }

    private void selectTab(MainTab tab) {
        if (tabs == null) {
            return;
        }
        if (tabs.getSelectedItemId() == tab.getMenuId()) {
            onTabSelected(tab);
        } else {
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
            setIntent(intent);
        }
        statusUpdater.refresh();
    }

    /** Without a session there is nothing to show: the app starts again from its launcher. */
    protected void onSessionInvalid() {
        ((ApplicationHolder) applicationHolderProvider.get()).restartApp(this, true);
        finish();
    }

    protected void onDeepLinkHandled() {
    }

    protected View getSnackbarParent() {
        return findViewById(R.id.main_root);
    }

    @Override
    public View getSnackbarAnchor() {
        return tabs;
    }

    public abstract void onScreenReady();

    public abstract void onTabSelected(MainTab tab);

    public abstract void showUpdatePrompt();

    public abstract void setTrackingEnabled(boolean value);

    public abstract void showStopAppPrompt();
}
