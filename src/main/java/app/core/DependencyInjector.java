/*
 * Passes each dependency of a LocationApplication into it through static inject methods, one per
 * dependency. Each inject method forwards to the shared DependencySetter, which rejects a null
 * instance or value and then calls one setter on the instance. Several instance setters are named
 * differently from the dependency they receive, and those pairings are kept only in
 * DependencySetter. DriverApplication.onCreate later reads and dereferences several of the stored
 * values, such as the crash reporter, the callsign source and the configuration.
 */
package app.core;

import javax.inject.Provider;
import Bm.L_2;

import analytics.UserInfoAnalytics;

import app.driver.DeeplinkFeature;
import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import callsign.CallsignSource;
import app.shell.Popup;

import platform.ApplicationHolder;

import common.RatingsPrefs;

import config.ConfigurationApk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import parameters.SystemParameters;

import position.SetCurrentPosition;

import prefs.Preferences;

import rules.RequireRule;

import service.AppService;

import servertime.GetLoginServerTime;
import servertime.GetTimeRelativeServerTime;

import tariffs.TariffRepository;

import validation.LocationValidator;

public abstract class DependencyInjector {

    /**
     * Stateless helper shared by every inject method; it keeps no data of its own, so one copy
     * serves all injections.
     */
    public static final DependencySetter setters = new DependencySetter(null);

    /**
     * No order among the inject calls is enforced here; each call writes one value on the
     * instance, independent of the others.
     */
    public static final void injectApplicationHolder(LocationApplication instance, ApplicationHolder applicationHolder) {
        setters.setApplicationHolder(instance, applicationHolder);
    }

    /**
     * The configuration stored here is later passed to ConfigurationApk.init and read by
     * FeatureConfig in onCreate.
     */
    public static final void injectConfigurationApk(LocationApplication instance, ConfigurationApk configurationApk) {
        setters.setConfigurationApk(instance, configurationApk);
    }

    /**
     * Stored through setCrashReporter; onCreate calls reportInstaller on it, and only in the main
     * process.
     */
    public static final void injectController(LocationApplication instance, CrashReporter controller) {
        setters.setController(instance, controller);
    }

    /**
     * The order holder is also one of the values onCreate passes to RulesInitializer.init.
     */
    public static final void injectCurrentOrderRepository(LocationApplication instance, OrderInfoHolder currentOrderRepository) {
        setters.setCurrentOrderRepository(instance, currentOrderRepository);
    }

    public static final void injectDeeplinkFeature(LocationApplication instance, DeeplinkFeature deeplinkFeature) {
        setters.setDeeplinkFeature(instance, deeplinkFeature);
    }

    /**
     * The listener is stored through setApiFactory, not a listener setter, and onCreate passes the
     * instance's apiFactory to RulesInitializer.init.
     */
    public static final void injectDialogEventListener(LocationApplication instance, Popup.PopupListener dialogEventListener) {
        setters.setDialogEventListener(instance, dialogEventListener);
    }

    /**
     * Ends in instance.setPositionSetter. The wrapper name and the instance setter name differ, so
     * renaming either side must keep this mapping.
     */
    public static final void injectGetLoginServerTime(LocationApplication instance, GetLoginServerTime getLoginServerTime) {
        setters.setLoginServerTime(instance, getLoginServerTime);
    }

    public static final void injectGetSystemParameter(LocationApplication instance, SystemParameters getSystemParameter) {
        setters.setSystemParameter(instance, getSystemParameter);
    }

    /**
     * Ends in instance.setLocationTracker. Same naming mismatch as the login server time method
     * above.
     */
    public static final void injectGetTimeRelativeServerTime(LocationApplication instance, GetTimeRelativeServerTime getTimeRelativeServerTime) {
        setters.setTimeRelativeServerTime(instance, getTimeRelativeServerTime);
    }

    /**
     * Stored through setCallsignSource; onCreate later passes the callsign source to
     * RulesInitializer.init and calls onFirstActivityCreated on it once.
     */
    public static final void injectLocationResolver(LocationApplication instance, CallsignSource locationResolver) {
        setters.setLocationResolver(instance, locationResolver);
    }

    /**
     * onCreate also copies the validator into ValidatorHolder.validator and passes it to
     * RulesInitializer.init.
     */
    public static final void injectLocationValidator(LocationApplication instance, LocationValidator locationValidator) {
        setters.setLocationValidator(instance, locationValidator);
    }

    /**
     * Like every wrapper here, this adds no logic beyond delegation; all checks live in
     * DependencySetter.
     */
    public static final void injectRequireRule(LocationApplication instance, RequireRule requireRule) {
        setters.setRequireRule(instance, requireRule);
    }

    public static final void injectScope(LocationApplication instance, L_2 scope) {
        setters.setScope(instance, scope);
    }

    /**
     * Receives the Provider itself rather than a resolved value, so resolving it is deferred; see
     * setSessionAnalyticsProvider.
     */
    public static final void injectSessionAnalyticsProvider(LocationApplication instance, Provider sessionAnalyticsProvider) {
        setters.setSessionAnalyticsProvider(instance, sessionAnalyticsProvider);
    }

    /**
     * Two SetCurrentPosition values are injected separately. This one goes through
     * setSetCurrentPosition and the other through setSetCurrentPosition2, and onCreate passes only
     * the second to RulesInitializer.init.
     */
    public static final void injectSetCurrentPosition(LocationApplication instance, SetCurrentPosition setCurrentPosition) {
        setters.setCurrentPosition(instance, setCurrentPosition);
    }

    public static final void injectToastController(LocationApplication instance, EventChannels toastController) {
        setters.setToastController(instance, toastController);
    }

    public static final void injectUserInfoAnalytics(LocationApplication instance, UserInfoAnalytics userInfoAnalytics) {
        setters.setUserInfoAnalytics(instance, userInfoAnalytics);
    }

    public static final void injectAppService(LocationApplication instance, AppService appService) {
        setters.setAppService(instance, appService);
    }

    public static final void injectPreferences(LocationApplication instance, Preferences preferences) {
        setters.setPreferences(instance, preferences);
    }

    public static final void injectRatingsPrefs(LocationApplication instance, RatingsPrefs ratingsPrefs) {
        setters.setRatingsPrefs(instance, ratingsPrefs);
    }

    /**
     * Same type as injectSetCurrentPosition but a separate slot, so swapping the two calls would
     * swap which object RulesInitializer receives.
     */
    public static final void injectSetCurrentPosition2(LocationApplication instance, SetCurrentPosition setCurrentPosition2) {
        setters.setSetCurrentPosition2(instance, setCurrentPosition2);
    }

    public static final void injectTariffRepository(LocationApplication instance, TariffRepository tariffRepository) {
        setters.setTariffRepository(instance, tariffRepository);
    }

    /**
     * Performs the checks and the single setter call for every inject method; its methods are
     * final and keep no state.
     */
    public static final class DependencySetter {

        /**
         * The marker argument is ignored; the static field calls this overload with null, and it
         * delegates to the private constructor.
         */
        public DependencySetter(DefaultConstructorMarker marker) {
            this();
        }

        private DependencySetter() {}

        public final void setApplicationHolder(LocationApplication instance, ApplicationHolder applicationHolder) {
            // checkNotNullParameter throws on null and names the parameter, so a missing
            // dependency fails before the instance setter runs and the instance is left unchanged.
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(applicationHolder, "applicationHolder");
            instance.setApplicationHolder(applicationHolder);
        }

        public final void setConfigurationApk(LocationApplication instance, ConfigurationApk configurationApk) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            instance.setConfigurationApk(configurationApk);
        }

        public final void setController(LocationApplication instance, CrashReporter controller) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(controller, "controller");
            // The controller argument is stored through setCrashReporter.
            instance.setCrashReporter(controller);
        }

        public final void setCurrentOrderRepository(LocationApplication instance, OrderInfoHolder currentOrderRepository) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            instance.setCurrentOrderRepository(currentOrderRepository);
        }

        public final void setDeeplinkFeature(LocationApplication instance, DeeplinkFeature deeplinkFeature) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(deeplinkFeature, "deeplinkFeature");
            instance.setDeeplinkFeature(deeplinkFeature);
        }

        public final void setDialogEventListener(LocationApplication instance, Popup.PopupListener dialogEventListener) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(dialogEventListener, "dialogEventListener");
            // The dialog event listener goes to setApiFactory; renaming either side must keep this
            // pairing.
            instance.setApiFactory(dialogEventListener);
        }

        public final void setLoginServerTime(LocationApplication instance, GetLoginServerTime getLoginServerTime) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(getLoginServerTime, "getLoginServerTime");
            // onCreate copies the instance's positionSetter field into
            // SessionState.loginServerTime.
            instance.setPositionSetter(getLoginServerTime);
        }

        public final void setSystemParameter(LocationApplication instance, SystemParameters getSystemParameter) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            instance.setGetSystemParameter(getSystemParameter);
        }

        public final void setTimeRelativeServerTime(LocationApplication instance, GetTimeRelativeServerTime getTimeRelativeServerTime) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(getTimeRelativeServerTime, "getTimeRelativeServerTime");
            // onCreate copies the instance's locationTracker into SessionState.relativeServerTime.
            // getServerTimeMs and timestampOf call it, so this object turns elapsed-realtime spans
            // into server time for those methods.
            instance.setLocationTracker(getTimeRelativeServerTime);
        }

        public final void setLocationResolver(LocationApplication instance, CallsignSource locationResolver) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(locationResolver, "locationResolver");
            // locationResolver is stored through setCallsignSource.
            instance.setCallsignSource(locationResolver);
        }

        public final void setLocationValidator(LocationApplication instance, LocationValidator locationValidator) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(locationValidator, "locationValidator");
            instance.setLocationValidator(locationValidator);
        }

        public final void setRequireRule(LocationApplication instance, RequireRule requireRule) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(requireRule, "requireRule");
            instance.setRequireRule(requireRule);
        }

        public final void setScope(LocationApplication instance, L_2 scope) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(scope, "scope");
            instance.setScope(scope);
        }

        public final void setSessionAnalyticsProvider(LocationApplication instance, Provider sessionAnalyticsProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(sessionAnalyticsProvider, "sessionAnalyticsProvider");
            // A method reference to get is stored instead of the provider or a value resolved now.
            // Each analytics.get() on the instance therefore asks sessionAnalyticsProvider again
            // at that moment, and onCreate casts that result to SessionAnalytics.
            instance.setAnalytics(sessionAnalyticsProvider::get);
        }

        public final void setCurrentPosition(LocationApplication instance, SetCurrentPosition setCurrentPosition) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(setCurrentPosition, "setCurrentPosition");
            // First of the two position setters; compare setSetCurrentPosition2 below.
            instance.setSetCurrentPosition(setCurrentPosition);
        }

        public final void setToastController(LocationApplication instance, EventChannels toastController) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(toastController, "toastController");
            instance.setToastController(toastController);
        }

        public final void setUserInfoAnalytics(LocationApplication instance, UserInfoAnalytics userInfoAnalytics) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(userInfoAnalytics, "userInfoAnalytics");
            instance.setUserInfoAnalytics(userInfoAnalytics);
        }

        public final void setAppService(LocationApplication instance, AppService appService) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(appService, "appService");
            instance.setAppService(appService);
        }

        public final void setPreferences(LocationApplication instance, Preferences preferences) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            instance.setPreferences(preferences);
        }

        public final void setRatingsPrefs(LocationApplication instance, RatingsPrefs ratingsPrefs) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(ratingsPrefs, "ratingsPrefs");
            instance.setRatingsPrefs(ratingsPrefs);
        }

        public final void setSetCurrentPosition2(LocationApplication instance, SetCurrentPosition setCurrentPosition2) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(setCurrentPosition2, "setCurrentPosition2");
            // Kept apart from setCurrentPosition; onCreate passes only this one to
            // RulesInitializer.init.
            instance.setSetCurrentPosition2(setCurrentPosition2);
        }

        public final void setTariffRepository(LocationApplication instance, TariffRepository tariffRepository) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(tariffRepository, "tariffRepository");
            // The tariff repository is also passed to RulesInitializer.init in onCreate.
            instance.setTariffRepository(tariffRepository);
        }
    }
}
