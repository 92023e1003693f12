/*
 * Static entry points that hand each dependency of a MainPreferencesCommand to the matching
 * setter. Each static method forwards unchanged to the method of the same name on the shared
 * Companion. That method checks the command and the dependency for null, then calls one setter.
 * The methods share no state, and the shown code needs no order among them; calling one twice
 * simply calls its setter twice. Several methods take a raw Provider rather than a resolved
 * object, and the two Analytics types from different packages are written with their full package
 * names.
 */
package app.main;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import activity.ActivityLifecycle;
import analytics.AppExitDialogAnalytics;
import app.driver.DeeplinkFeature;
import autoassign.AutoAssignCanShowTimerRepository;
import com.priravik.driver.feature.notifications.PushNotifier;
import com.priravik.model.onboardings.GetAlongWayOrderOnboardings;
import com.priravik.model.onboardings.GetAutoOnboardings;
import flags.TypeFlagStore;
import inappupdate.InAppUpdateSnackStateRepository;
import navigation.AppNavigator;
import app.navigation.MainNavigator;
import onboarding.GetAvailableOnboardings;
import systemproblem.SystemProblemManager;

// Injects the dependencies of MainPreferencesCommand through its setters.
public abstract class MainInjector {
    /**
     * Single instance created when the class loads. Every static method below routes through it,
     * so the checks and setter calls live in one place.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Takes the Analytics type from the tracking package. The permissions package's Analytics is a
     * different type and goes through injectPermissionAnalytics instead.
     */
    public static final void injectAnalytics(MainPreferencesCommand instance, tracking.Analytics analytics) {
        Companion.injectAnalytics(instance, analytics);
    }

    /**
     * A null command or null argument throws inside the companion, with the parameter name in the
     * message, before any setter runs.
     */
    public static final void injectAppExitDialogAnalytics(MainPreferencesCommand instance, AppExitDialogAnalytics appExitDialogAnalytics) {
        Companion.injectAppExitDialogAnalytics(instance, appExitDialogAnalytics);
    }

    /**
     * Injects the AppNavigator from the navigation package. The MainNavigator from app.navigation
     * is a separate dependency with its own method, injectMainNavigator.
     */
    public static final void injectAppNavigator(MainPreferencesCommand instance, AppNavigator appNavigator) {
        Companion.injectAppNavigator(instance, appNavigator);
    }

    /**
     * The repository is passed on as given; the injector reads nothing from it.
     */
    public static final void injectAutoAssignCanShowTimerRepository(MainPreferencesCommand instance, AutoAssignCanShowTimerRepository autoAssignCanShowTimerRepository) {
        Companion.injectAutoAssignCanShowTimerRepository(instance, autoAssignCanShowTimerRepository);
    }

    /**
     * This one and the other Provider variants pass the Provider holder itself to the setter, not a
     * value taken from it. Any reading is left to MainPreferencesCommand.
     */
    public static final void injectCompleteOrderActionViewModelProvider(MainPreferencesCommand instance, Provider completeOrderActionViewModelProvider) {
        Companion.injectCompleteOrderActionViewModelProvider(instance, completeOrderActionViewModelProvider);
    }

    /**
     * DeeplinkFeature comes from app.driver, while MenuDeeplinkHandler, injected further down,
     * lives in this package. Each reaches the command through its own setter.
     */
    public static final void injectDeeplinkFeature(MainPreferencesCommand instance, DeeplinkFeature deeplinkFeature) {
        Companion.injectDeeplinkFeature(instance, deeplinkFeature);
    }

    /**
     * This is one of three onboarding sources, alongside injectGetAutoOnboardings and
     * injectGetAvailableOnboardings. Each has its own setter, and the injector calls none of them
     * for the others.
     */
    public static final void injectGetAlongWayOrderOnboardings(MainPreferencesCommand instance, GetAlongWayOrderOnboardings getAlongWayOrderOnboardings) {
        Companion.injectGetAlongWayOrderOnboardings(instance, getAlongWayOrderOnboardings);
    }

    /**
     * Forwards the auto onboardings source unchanged.
     */
    public static final void injectGetAutoOnboardings(MainPreferencesCommand instance, GetAutoOnboardings getAutoOnboardings) {
        Companion.injectGetAutoOnboardings(instance, getAutoOnboardings);
    }

    /**
     * Forwards the available-onboardings source unchanged.
     */
    public static final void injectGetAvailableOnboardings(MainPreferencesCommand instance, GetAvailableOnboardings getAvailableOnboardings) {
        Companion.injectGetAvailableOnboardings(instance, getAvailableOnboardings);
    }

    /**
     * The argument type is ActivityLifecycle even though the name speaks of an update manager, so
     * any ActivityLifecycle is accepted here.
     */
    public static final void injectInAppUpdateManager(MainPreferencesCommand instance, ActivityLifecycle inAppUpdateManager) {
        Companion.injectInAppUpdateManager(instance, inAppUpdateManager);
    }

    /**
     * Passes the snack state repository straight to the command's setter.
     */
    public static final void injectInAppUpdateSnackStateRepository(MainPreferencesCommand instance, InAppUpdateSnackStateRepository inAppUpdateSnackStateRepository) {
        Companion.injectInAppUpdateSnackStateRepository(instance, inAppUpdateSnackStateRepository);
    }

    /**
     * The Provider type is raw, so the compiler does not check what it supplies; any Provider
     * instance passes the null check.
     */
    public static final void injectLogoutHolderProvider(MainPreferencesCommand instance, Provider logoutHolderProvider) {
        Companion.injectLogoutHolderProvider(instance, logoutHolderProvider);
    }

    /**
     * Injects the MainNavigator from app.navigation, which is distinct from the AppNavigator
     * handled by injectAppNavigator.
     */
    public static final void injectMainNavigator(MainPreferencesCommand instance, MainNavigator mainNavigator) {
        Companion.injectMainNavigator(instance, mainNavigator);
    }

    /**
     * MenuDeeplinkHandler is a type from this package and is forwarded unchanged to the setter.
     */
    public static final void injectMenuDeeplinkHandler(MainPreferencesCommand instance, MenuDeeplinkHandler menuDeeplinkHandler) {
        Companion.injectMenuDeeplinkHandler(instance, menuDeeplinkHandler);
    }

    /**
     * A raw Provider for the nav bar view model, handed over without being read.
     */
    public static final void injectNavBarViewModelProvider(MainPreferencesCommand instance, Provider navBarViewModelProvider) {
        Companion.injectNavBarViewModelProvider(instance, navBarViewModelProvider);
    }

    /**
     * A raw Provider for the onboarding view model, handed over without being read.
     */
    public static final void injectOnboardingMainViewModelProvider(MainPreferencesCommand instance, Provider onboardingMainViewModelProvider) {
        Companion.injectOnboardingMainViewModelProvider(instance, onboardingMainViewModelProvider);
    }

    /**
     * Typed as permissions.Analytics. The full package name keeps it apart from the
     * tracking.Analytics taken by injectAnalytics.
     */
    public static final void injectPermissionAnalytics(MainPreferencesCommand instance, permissions.Analytics permissionAnalytics) {
        Companion.injectPermissionAnalytics(instance, permissionAnalytics);
    }

    /**
     * Accepts a PushNotifier under the name pushesNotificationManager, and the setter receives it
     * as given.
     */
    public static final void injectPushesNotificationManager(MainPreferencesCommand instance, PushNotifier pushesNotificationManager) {
        Companion.injectPushesNotificationManager(instance, pushesNotificationManager);
    }

    /**
     * Accepts a TypeFlagStore in the role of the shown-onboarding repository; nothing narrower is
     * required.
     */
    public static final void injectShownOnboardingRepository(MainPreferencesCommand instance, TypeFlagStore shownOnboardingRepository) {
        Companion.injectShownOnboardingRepository(instance, shownOnboardingRepository);
    }

    /**
     * Forwards the SystemProblemManager unchanged.
     */
    public static final void injectSystemProblemManager(MainPreferencesCommand instance, SystemProblemManager systemProblemManager) {
        Companion.injectSystemProblemManager(instance, systemProblemManager);
    }

    /**
     * The general viewModelProvider, kept separate from the nav bar, onboarding and complete-order
     * Provider variants above.
     */
    public static final void injectViewModelProvider(MainPreferencesCommand instance, Provider viewModelProvider) {
        Companion.injectViewModelProvider(instance, viewModelProvider);
    }

    public static final class Companion {
        /**
         * This marker overload lets outside code reach the private constructor. The marker
         * argument is ignored and may be null, as it is where Companion is created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Companion methods run Intrinsics.i on the instance and the dependency before calling the
         * setter. Each method sets exactly one field and does nothing else.
         */
        public final void injectAnalytics(MainPreferencesCommand instance, tracking.Analytics analytics) {
            // The instance is checked first, so when both arguments are null the exception names
            // instance.
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            // Reached only after both checks pass, so a rejected call leaves the command
            // untouched.
            instance.setAnalytics(analytics);
        }

        public final void injectAppExitDialogAnalytics(MainPreferencesCommand instance, AppExitDialogAnalytics appExitDialogAnalytics) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(appExitDialogAnalytics, "appExitDialogAnalytics");
            instance.setAppExitDialogAnalytics(appExitDialogAnalytics);
        }

        public final void injectAppNavigator(MainPreferencesCommand instance, AppNavigator appNavigator) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
            instance.setAppNavigator(appNavigator);
        }

        public final void injectAutoAssignCanShowTimerRepository(MainPreferencesCommand instance, AutoAssignCanShowTimerRepository autoAssignCanShowTimerRepository) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(autoAssignCanShowTimerRepository, "autoAssignCanShowTimerRepository");
            instance.setAutoAssignCanShowTimerRepository(autoAssignCanShowTimerRepository);
        }

        public final void injectCompleteOrderActionViewModelProvider(MainPreferencesCommand instance, Provider completeOrderActionViewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(completeOrderActionViewModelProvider, "completeOrderActionViewModelProvider");
            // Only the holder is checked for null here; nothing it would supply is examined.
            instance.setCompleteOrderActionViewModelProvider(completeOrderActionViewModelProvider);
        }

        public final void injectDeeplinkFeature(MainPreferencesCommand instance, DeeplinkFeature deeplinkFeature) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(deeplinkFeature, "deeplinkFeature");
            instance.setDeeplinkFeature(deeplinkFeature);
        }

        public final void injectGetAlongWayOrderOnboardings(MainPreferencesCommand instance, GetAlongWayOrderOnboardings getAlongWayOrderOnboardings) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(getAlongWayOrderOnboardings, "getAlongWayOrderOnboardings");
            instance.setGetAlongWayOrderOnboardings(getAlongWayOrderOnboardings);
        }

        public final void injectGetAutoOnboardings(MainPreferencesCommand instance, GetAutoOnboardings getAutoOnboardings) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(getAutoOnboardings, "getAutoOnboardings");
            instance.setGetAutoOnboardings(getAutoOnboardings);
        }

        public final void injectGetAvailableOnboardings(MainPreferencesCommand instance, GetAvailableOnboardings getAvailableOnboardings) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(getAvailableOnboardings, "getAvailableOnboardings");
            instance.setGetAvailableOnboardings(getAvailableOnboardings);
        }

        /**
         * The label passed to Intrinsics.i is the parameter name, matching the setter rather than the
         * ActivityLifecycle type.
         */
        public final void injectInAppUpdateManager(MainPreferencesCommand instance, ActivityLifecycle inAppUpdateManager) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(inAppUpdateManager, "inAppUpdateManager");
            instance.setInAppUpdateManager(inAppUpdateManager);
        }

        public final void injectInAppUpdateSnackStateRepository(MainPreferencesCommand instance, InAppUpdateSnackStateRepository inAppUpdateSnackStateRepository) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(inAppUpdateSnackStateRepository, "inAppUpdateSnackStateRepository");
            instance.setInAppUpdateSnackStateRepository(inAppUpdateSnackStateRepository);
        }

        public final void injectLogoutHolderProvider(MainPreferencesCommand instance, Provider logoutHolderProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(logoutHolderProvider, "logoutHolderProvider");
            // Same pattern as the other Provider setters: the null check covers the holder object
            // alone.
            instance.setLogoutHolderProvider(logoutHolderProvider);
        }

        public final void injectMainNavigator(MainPreferencesCommand instance, MainNavigator mainNavigator) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
            instance.setMainNavigator(mainNavigator);
        }

        public final void injectMenuDeeplinkHandler(MainPreferencesCommand instance, MenuDeeplinkHandler menuDeeplinkHandler) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(menuDeeplinkHandler, "menuDeeplinkHandler");
            instance.setMenuDeeplinkHandler(menuDeeplinkHandler);
        }

        public final void injectNavBarViewModelProvider(MainPreferencesCommand instance, Provider navBarViewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(navBarViewModelProvider, "navBarViewModelProvider");
            instance.setNavBarViewModelProvider(navBarViewModelProvider);
        }

        public final void injectOnboardingMainViewModelProvider(MainPreferencesCommand instance, Provider onboardingMainViewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(onboardingMainViewModelProvider, "onboardingMainViewModelProvider");
            instance.setOnboardingMainViewModelProvider(onboardingMainViewModelProvider);
        }

        public final void injectPermissionAnalytics(MainPreferencesCommand instance, permissions.Analytics permissionAnalytics) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(permissionAnalytics, "permissionAnalytics");
            instance.setPermissionAnalytics(permissionAnalytics);
        }

        public final void injectPushesNotificationManager(MainPreferencesCommand instance, PushNotifier pushesNotificationManager) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(pushesNotificationManager, "pushesNotificationManager");
            instance.setPushesNotificationManager(pushesNotificationManager);
        }

        public final void injectShownOnboardingRepository(MainPreferencesCommand instance, TypeFlagStore shownOnboardingRepository) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(shownOnboardingRepository, "shownOnboardingRepository");
            // The label names the parameter, not the TypeFlagStore type.
            instance.setShownOnboardingRepository(shownOnboardingRepository);
        }

        public final void injectSystemProblemManager(MainPreferencesCommand instance, SystemProblemManager systemProblemManager) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(systemProblemManager, "systemProblemManager");
            instance.setSystemProblemManager(systemProblemManager);
        }

        public final void injectViewModelProvider(MainPreferencesCommand instance, Provider viewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            instance.setViewModelProvider(viewModelProvider);
        }
    }
}
