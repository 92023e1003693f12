/*
 * Gives the CoreComponent getters short names. Each default method here only calls its
 * get-prefixed counterpart, so an implementation writes just the CoreComponent getters and every
 * short name works without further code. Nothing is stored or computed here, and each call returns
 * whatever the underlying getter returns at that moment. Any caching or scoping therefore comes
 * from the implementing graph.
 */
package app.routes;

import analytics.Analytics;
import analytics.UserInfoAnalytics;

import app.driver.VoiceController;
import app.events.EventChannels;
import app.main.SheetStateHolder;
import app.order.injection.ViewModelHolder;
import app.shell.LocationAccess;
import app.user.UserActivity;

import cache.CacheStore;

import commands.CommandInvoker;

import config.ConfigurationApk;

import events.AppEvent;

import network.HttpClient;

import platform.ApplicationHolder;

import review.InAppReviewDelegate;

import screens.CurrentScreenRepository;
import screens.ScreenChecker;

import timers.TimerScheduler;

/**
 * The app graph as the call screen's component (app.voip.injection.VoIpComponent) takes it: the
 * CoreComponent getters under the short names that it calls.
 */
public interface AppComponent extends CoreComponent {
    /**
     * Overriding getCacheStore in an implementation changes what this returns too, since it never
     * holds its own reference.
     */
    default CacheStore cacheStore() { return getCacheStore(); }

    default HttpClient httpClient() { return getHttpClient(); }

    /**
     * Named for toasts but typed EventChannels; it returns exactly what getToastController does.
     */
    default EventChannels toastController() { return getToastController(); }

    default LocationAccess locationAccess() { return getLocationAccess(); }

    default ScreenChecker screenChecker() { return getScreenChecker(); }

    default Analytics analytics() { return getAnalytics(); }

    default ApplicationHolder applicationHolder() { return getApplicationHolder(); }

    default UserActivity userActivity() { return getUserActivity(); }

    default CommandInvoker commandInvoker() { return getCommandInvoker(); }

    default TimerScheduler timerScheduler() { return getTimerScheduler(); }

    /**
     * The short name differs from the getter it forwards to: mainScreenRouter returns the
     * SheetStateHolder from getSheetStateHolder.
     */
    default SheetStateHolder mainScreenRouter() { return getSheetStateHolder(); }

    default CurrentScreenRepository currentScreenRepository() { return getCurrentScreenRepository(); }

    default ViewModelHolder viewModelHolder() { return getViewModelHolder(); }

    default AppEvent appEvent() { return getAppEvent(); }

    default UserInfoAnalytics userInfoAnalytics() { return getUserInfoAnalytics(); }

    default InAppReviewDelegate inAppReviewDelegate() { return getInAppReviewDelegate(); }

    default ConfigurationApk configurationApk() { return getConfigurationApk(); }

    default VoiceController voiceController() { return getVoiceController(); }
}
