/*
 * Declares one setter for each member that MainInjector supplies to the main screen, 21 in all.
 * BaseActivity implements each one by storing the argument in a field, several under other names,
 * such as setAppNavigator into filtersNavigator and setShownOnboardingRepository into
 * onboardingHistory. Nothing here enforces an order, but BaseActivity.onCreate reads some of these
 * values at once.
 */
package app.main;

import javax.inject.Provider;
import activity.ActivityLifecycle;
import analytics.AppExitDialogAnalytics;
import app.driver.DeeplinkFeature;
import app.navigation.MainNavigator;
import autoassign.AutoAssignCanShowTimerRepository;
import com.priravik.driver.feature.notifications.PushNotifier;
import com.priravik.model.onboardings.GetAlongWayOrderOnboardings;
import com.priravik.model.onboardings.GetAutoOnboardings;
import flags.TypeFlagStore;
import inappupdate.InAppUpdateSnackStateRepository;
import navigation.AppNavigator;
import onboarding.GetAvailableOnboardings;
import systemproblem.SystemProblemManager;

/** The main screen's members that MainInjector sets (app.main.BaseActivity holds them). */
public interface MainPreferencesCommand {
    void setAnalytics(tracking.Analytics analytics);

    void setAppExitDialogAnalytics(AppExitDialogAnalytics appExitDialogAnalytics);

    /**
     * BaseActivity keeps this as filtersNavigator.
     */
    void setAppNavigator(AppNavigator appNavigator);

    void setAutoAssignCanShowTimerRepository(AutoAssignCanShowTimerRepository autoAssignCanShowTimerRepository);

    void setCompleteOrderActionViewModelProvider(Provider completeOrderActionViewModelProvider);

    void setDeeplinkFeature(DeeplinkFeature deeplinkFeature);

    void setGetAlongWayOrderOnboardings(GetAlongWayOrderOnboardings getAlongWayOrderOnboardings);

    void setGetAutoOnboardings(GetAutoOnboardings getAutoOnboardings);

    void setGetAvailableOnboardings(GetAvailableOnboardings getAvailableOnboardings);

    /**
     * BaseActivity.onCreate calls this manager without a null check, so it must be set before
     * onCreate.
     */
    void setInAppUpdateManager(ActivityLifecycle inAppUpdateManager);

    void setInAppUpdateSnackStateRepository(InAppUpdateSnackStateRepository inAppUpdateSnackStateRepository);

    void setLogoutHolderProvider(Provider logoutHolderProvider);

    void setMainNavigator(MainNavigator mainNavigator);

    void setMenuDeeplinkHandler(MenuDeeplinkHandler menuDeeplinkHandler);

    void setNavBarViewModelProvider(Provider navBarViewModelProvider);

    void setOnboardingMainViewModelProvider(Provider onboardingMainViewModelProvider);

    void setPermissionAnalytics(permissions.Analytics permissionAnalytics);

    void setPushesNotificationManager(PushNotifier pushesNotificationManager);

    void setShownOnboardingRepository(TypeFlagStore shownOnboardingRepository);

    void setSystemProblemManager(SystemProblemManager systemProblemManager);

    /**
     * BaseActivity builds MainViewModel from this provider in onCreate, so it must be set first.
     */
    void setViewModelProvider(Provider viewModelProvider);
}
