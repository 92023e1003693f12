/*
 * Routes injection calls into the fields of an InjectableActivity. Every public static method
 * forwards to the one shared Injector instance. Each Injector method checks that the activity and
 * the value are non-null, then calls the matching setter on the activity. The first group of
 * static methods forwards under the same names. The second group maps differently named entry
 * points onto those same setters, passing each Provider through adapt first. Because of that
 * mapping, several entry points write one field, and the last call made for an activity decides
 * its value.
 */
package app.base;

import app.events.EventChannels;
import app.shell.LocationAccess;

import cache.CacheStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import network.HttpClient;

import screens.ScreenChecker;

/**
 * Declares only static members and holds no instance state; being abstract, it is used through its
 * static methods, and every public one calls the single Injector below.
 */
public abstract class ActivityInjector {
    /**
     * Created once when the class initializes and shared by every call. Injector has no fields, so
     * one instance serves any number of activities without carrying anything from one call to the
     * next.
     */
    public static final Injector injector = new Injector( null );

    /**
     * Each method from here to injectVoiceControllerProvider hands both arguments unchanged to the
     * Injector method of the same name, so the null checks and the setter call happen there. Five
     * of them take a concrete object (HttpClient, CacheStore, LocationAccess, ScreenChecker,
     * EventChannels); the other thirteen take a Provider.
     */
    public static final void injectHttpClient(InjectableActivity instance, HttpClient httpClient) {
        injector.injectHttpClient( instance, httpClient );
    }

    public static final void injectCacheStore(InjectableActivity instance, CacheStore cacheStore) {
        injector.injectCacheStore( instance, cacheStore );
    }

    public static final void injectAnalyticsProvider(InjectableActivity instance, Provider analyticsProvider) {
        injector.injectAnalyticsProvider( instance, analyticsProvider );
    }

    public static final void injectAppEventProvider(InjectableActivity instance, Provider appEventProvider) {
        injector.injectAppEventProvider( instance, appEventProvider );
    }

    public static final void injectApplicationHolderProvider(InjectableActivity instance, Provider applicationHolderProvider) {
        injector.injectApplicationHolderProvider( instance, applicationHolderProvider );
    }

    public static final void injectCommandInvokerProvider(InjectableActivity instance, Provider commandInvokerProvider) {
        injector.injectCommandInvokerProvider( instance, commandInvokerProvider );
    }

    public static final void injectConfigurationApkProvider(InjectableActivity instance, Provider configurationApkProvider) {
        injector.injectConfigurationApkProvider( instance, configurationApkProvider );
    }

    public static final void injectCountDownControllerProvider(InjectableActivity instance, Provider countDownControllerProvider) {
        injector.injectCountDownControllerProvider( instance, countDownControllerProvider );
    }

    public static final void injectCurrentScreenRepositoryProvider(InjectableActivity instance, Provider currentScreenRepositoryProvider) {
        injector.injectCurrentScreenRepositoryProvider( instance, currentScreenRepositoryProvider );
    }

    public static final void injectDriveActionControllerProvider(InjectableActivity instance, Provider driveActionControllerProvider) {
        injector.injectDriveActionControllerProvider( instance, driveActionControllerProvider );
    }

    public static final void injectInAppReviewDelegate(InjectableActivity instance, Provider inAppReviewDelegate) {
        injector.injectInAppReviewDelegate( instance, inAppReviewDelegate );
    }

    public static final void injectLocationAccess(InjectableActivity instance, LocationAccess locationAccess) {
        injector.injectLocationAccess( instance, locationAccess );
    }

    public static final void injectMainScreenRouterProvider(InjectableActivity instance, Provider mainScreenRouterProvider) {
        injector.injectMainScreenRouterProvider( instance, mainScreenRouterProvider );
    }

    public static final void injectScreenChecker(InjectableActivity instance, ScreenChecker screenChecker) {
        injector.injectScreenChecker( instance, screenChecker );
    }

    public static final void injectToastController(InjectableActivity instance, EventChannels toastController) {
        injector.injectToastController( instance, toastController );
    }

    public static final void injectUserActivityProvider(InjectableActivity instance, Provider userActivityProvider) {
        injector.injectUserActivityProvider( instance, userActivityProvider );
    }

    public static final void injectUserInfoAnalyticsProvider(InjectableActivity instance, Provider userInfoAnalyticsProvider) {
        injector.injectUserInfoAnalyticsProvider( instance, userInfoAnalyticsProvider );
    }

    public static final void injectVoiceControllerProvider(InjectableActivity instance, Provider voiceControllerProvider) {
        injector.injectVoiceControllerProvider( instance, voiceControllerProvider );
    }

    /*
     * The same setters under the names that the other generated components call: Dagger calls
     * them in the order of the fields, so each one reaches the field at its place in that order
     * (the names follow what the component's provider was called). Their providers may be plain
     * javax.inject ones, handed on as Provider.
     */

    /** DaggerPermissionsComponent, DaggerRingtonesComponent. */
    public static final void injectEventChannels(InjectableActivity instance, EventChannels toastController) {
        // Writes toastController, as injectFeatureToggles below also does, so when both run for
        // one activity the later value stays. No adapt step is needed because the argument is an
        // EventChannels. Neither group below has an entry for httpClient or cacheStore, so those
        // two fields are set only through injectHttpClient and injectCacheStore.
        injector.injectToastController( instance, toastController );
    }

    /**
     * Writes applicationHolderProvider, the same field injectUiController writes. The provider
     * passes through adapt first, so a null argument fails there rather than at Injector's check
     * that names the parameter.
     */
    public static final void injectCoreService(InjectableActivity instance, Provider provider) {
        injector.injectApplicationHolderProvider( instance, adapt( provider ) );
    }

    /**
     * Writes userActivityProvider, shared with injectStateMachine.
     */
    public static final void injectSettingsService(InjectableActivity instance, Provider provider) {
        injector.injectUserActivityProvider( instance, adapt( provider ) );
    }

    /**
     * Writes commandInvokerProvider, shared with injectImageLoader.
     */
    public static final void injectPreferences(InjectableActivity instance, Provider provider) {
        injector.injectCommandInvokerProvider( instance, adapt( provider ) );
    }

    /**
     * Writes countDownControllerProvider; no other method in these two groups targets that field.
     */
    public static final void injectTimerScheduler(InjectableActivity instance, Provider provider) {
        injector.injectCountDownControllerProvider( instance, adapt( provider ) );
    }

    /**
     * Writes mainScreenRouterProvider, shared with injectSheetState.
     */
    public static final void injectSheetStateHolder(InjectableActivity instance, Provider provider) {
        injector.injectMainScreenRouterProvider( instance, adapt( provider ) );
    }

    /**
     * Writes currentScreenRepositoryProvider, shared with injectBottomSheet.
     */
    public static final void injectSessionManager(InjectableActivity instance, Provider provider) {
        injector.injectCurrentScreenRepositoryProvider( instance, adapt( provider ) );
    }

    /**
     * Writes driveActionControllerProvider, the only method in these groups that does.
     */
    public static final void injectViewModelHolder(InjectableActivity instance, Provider provider) {
        injector.injectDriveActionControllerProvider( instance, adapt( provider ) );
    }

    /**
     * Writes appEventProvider. The raw provider lands in a field typed Provider<events.AppEvent>,
     * and nothing checks what it actually provides.
     */
    public static final void injectAppEvent(InjectableActivity instance, Provider provider) {
        injector.injectAppEventProvider( instance, adapt( provider ) );
    }

    /**
     * Writes userInfoAnalyticsProvider, the same field injectUserInfoAnalytics writes.
     */
    public static final void injectRouter(InjectableActivity instance, Provider provider) {
        injector.injectUserInfoAnalyticsProvider( instance, adapt( provider ) );
    }

    /**
     * Writes analyticsProvider.
     */
    public static final void injectAnalytics(InjectableActivity instance, Provider provider) {
        injector.injectAnalyticsProvider( instance, adapt( provider ) );
    }

    /**
     * Writes inAppReviewDelegate, shared with injectVoiceControllerHolder.
     */
    public static final void injectEventLogger(InjectableActivity instance, Provider provider) {
        injector.injectInAppReviewDelegate( instance, adapt( provider ) );
    }

    /**
     * Writes configurationApkProvider.
     */
    public static final void injectConfigurationApk(InjectableActivity instance, Provider provider) {
        injector.injectConfigurationApkProvider( instance, adapt( provider ) );
    }

    /**
     * Writes voiceControllerProvider, shared with injectDriverStatus.
     */
    public static final void injectDriverConfig(InjectableActivity instance, Provider provider) {
        injector.injectVoiceControllerProvider( instance, adapt( provider ) );
    }

    /** MainPreferencesComponent (with injectTimerScheduler, injectViewModelHolder, injectAppEvent, injectAnalytics, injectConfigurationApk above). */
    public static final void injectFeatureToggles(InjectableActivity instance, EventChannels toastController) {
        // Writes toastController, the same field injectEventChannels writes.
        injector.injectToastController( instance, toastController );
    }

    /**
     * Writes applicationHolderProvider, as injectCoreService does.
     */
    public static final void injectUiController(InjectableActivity instance, Provider provider) {
        injector.injectApplicationHolderProvider( instance, adapt( provider ) );
    }

    /**
     * Writes userActivityProvider, as injectSettingsService does.
     */
    public static final void injectStateMachine(InjectableActivity instance, Provider provider) {
        injector.injectUserActivityProvider( instance, adapt( provider ) );
    }

    /**
     * Writes commandInvokerProvider, as injectPreferences does.
     */
    public static final void injectImageLoader(InjectableActivity instance, Provider provider) {
        injector.injectCommandInvokerProvider( instance, adapt( provider ) );
    }

    /**
     * Writes mainScreenRouterProvider, as injectSheetStateHolder does.
     */
    public static final void injectSheetState(InjectableActivity instance, Provider provider) {
        injector.injectMainScreenRouterProvider( instance, adapt( provider ) );
    }

    /**
     * Writes currentScreenRepositoryProvider, as injectSessionManager does.
     */
    public static final void injectBottomSheet(InjectableActivity instance, Provider provider) {
        injector.injectCurrentScreenRepositoryProvider( instance, adapt( provider ) );
    }

    /**
     * Writes userInfoAnalyticsProvider, as injectRouter does.
     */
    public static final void injectUserInfoAnalytics(InjectableActivity instance, Provider provider) {
        injector.injectUserInfoAnalyticsProvider( instance, adapt( provider ) );
    }

    /**
     * Writes inAppReviewDelegate, as injectEventLogger does.
     */
    public static final void injectVoiceControllerHolder(InjectableActivity instance, Provider provider) {
        injector.injectInAppReviewDelegate( instance, adapt( provider ) );
    }

    /**
     * Writes locationAccess. The argument is a LocationAccess, so it skips adapt, like
     * injectLocationAccess.
     */
    public static final void injectLocaleManager(InjectableActivity instance, LocationAccess locationAccess) {
        injector.injectLocationAccess( instance, locationAccess );
    }

    /**
     * Writes voiceControllerProvider, as injectDriverConfig does.
     */
    public static final void injectDriverStatus(InjectableActivity instance, Provider provider) {
        injector.injectVoiceControllerProvider( instance, adapt( provider ) );
    }

    /**
     * Writes screenChecker directly, with no adapt step.
     */
    public static final void injectOverlayManager(InjectableActivity instance, ScreenChecker screenChecker) {
        injector.injectScreenChecker( instance, screenChecker );
    }

    /**
     * A non-null argument passes the instanceof test and comes back unchanged. A null one fails
     * the test, and binding provider::get to a null receiver throws NullPointerException right
     * here.
     */
    private static Provider adapt(Provider provider) {
        return provider instanceof Provider ? (Provider) provider : provider::get;
    }

    public static final class Injector {
        /**
         * This constructor accepts a marker argument only to reach the private no-argument
         * constructor. The static field passes null for it, and the marker is never read.
         */
        public Injector(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Injector() {
        }

        /**
         * Each Injector method checks the activity first and the value second, so a null activity
         * is reported even when the value is null too. If either check throws, nothing is written.
         * The setter then checks the value once more.
         */
        public final void injectApplicationHolderProvider(InjectableActivity instance, Provider applicationHolderProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( applicationHolderProvider, "applicationHolderProvider" );
            instance.setApplicationHolderProvider( applicationHolderProvider );
        }

        public final void injectCacheStore(InjectableActivity instance, CacheStore cacheStore) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( cacheStore, "cacheStore" );
            instance.setCacheStore( cacheStore );
        }

        public final void injectUserActivityProvider(InjectableActivity instance, Provider userActivityProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( userActivityProvider, "userActivityProvider" );
            instance.setUserActivityProvider( userActivityProvider );
        }

        public final void injectCommandInvokerProvider(InjectableActivity instance, Provider commandInvokerProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( commandInvokerProvider, "commandInvokerProvider" );
            instance.setCommandInvokerProvider( commandInvokerProvider );
        }

        public final void injectCountDownControllerProvider(InjectableActivity instance, Provider countDownControllerProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( countDownControllerProvider, "countDownControllerProvider" );
            instance.setCountDownControllerProvider( countDownControllerProvider );
        }

        public final void injectMainScreenRouterProvider(InjectableActivity instance, Provider mainScreenRouterProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( mainScreenRouterProvider, "mainScreenRouterProvider" );
            instance.setMainScreenRouterProvider( mainScreenRouterProvider );
        }

        public final void injectCurrentScreenRepositoryProvider(InjectableActivity instance, Provider currentScreenRepositoryProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( currentScreenRepositoryProvider, "currentScreenRepositoryProvider" );
            instance.setCurrentScreenRepositoryProvider( currentScreenRepositoryProvider );
        }

        public final void injectDriveActionControllerProvider(InjectableActivity instance, Provider driveActionControllerProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( driveActionControllerProvider, "driveActionControllerProvider" );
            instance.setDriveActionControllerProvider( driveActionControllerProvider );
        }

        public final void injectAppEventProvider(InjectableActivity instance, Provider appEventProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( appEventProvider, "appEventProvider" );
            instance.setAppEventProvider( appEventProvider );
        }

        public final void injectUserInfoAnalyticsProvider(InjectableActivity instance, Provider userInfoAnalyticsProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( userInfoAnalyticsProvider, "userInfoAnalyticsProvider" );
            instance.setUserInfoAnalyticsProvider( userInfoAnalyticsProvider );
        }

        public final void injectLocationAccess(InjectableActivity instance, LocationAccess locationAccess) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( locationAccess, "locationAccess" );
            instance.setLocationAccess( locationAccess );
        }

        public final void injectToastController(InjectableActivity instance, EventChannels toastController) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( toastController, "toastController" );
            instance.setToastController( toastController );
        }

        public final void injectScreenChecker(InjectableActivity instance, ScreenChecker screenChecker) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( screenChecker, "screenChecker" );
            instance.setScreenChecker( screenChecker );
        }

        public final void injectAnalyticsProvider(InjectableActivity instance, Provider analyticsProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( analyticsProvider, "analyticsProvider" );
            instance.setAnalyticsProvider( analyticsProvider );
        }

        public final void injectInAppReviewDelegate(InjectableActivity instance, Provider inAppReviewDelegate) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( inAppReviewDelegate, "inAppReviewDelegate" );
            instance.setInAppReviewDelegate( inAppReviewDelegate );
        }

        public final void injectHttpClient(InjectableActivity instance, HttpClient httpClient) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( httpClient, "httpClient" );
            instance.setHttpClient( httpClient );
        }

        public final void injectConfigurationApkProvider(InjectableActivity instance, Provider configurationApkProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( configurationApkProvider, "configurationApkProvider" );
            instance.setConfigurationApkProvider( configurationApkProvider );
        }

        public final void injectVoiceControllerProvider(InjectableActivity instance, Provider voiceControllerProvider) {
            Intrinsics.checkNotNullParameter( instance, "instance" );
            Intrinsics.checkNotNullParameter( voiceControllerProvider, "voiceControllerProvider" );
            instance.setVoiceControllerProvider( voiceControllerProvider );
        }
    }
}
