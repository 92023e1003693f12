/*
 * Lists the getters an app graph must implement so that screen components can fill a screen's base
 * fields. There are no default methods, so each one is abstract and every implementing graph must
 * provide it. AppComponent and RoutesComponent build on these, so adding or removing a getter here
 * changes what they require and expose.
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
 * The app graph as the commissions screen's component (app.di2.CommissionsActivityComponent) takes
 * it: exactly the getters that it calls to fill the screen's base fields.
 */
public interface CoreComponent {
    CacheStore getCacheStore();

    HttpClient getHttpClient();

    /**
     * Despite the toast name, this returns EventChannels; AppComponent.toastController forwards to
     * it.
     */
    EventChannels getToastController();

    LocationAccess getLocationAccess();

    ScreenChecker getScreenChecker();

    ApplicationHolder getApplicationHolder();

    UserActivity getUserActivity();

    CommandInvoker getCommandInvoker();

    TimerScheduler getTimerScheduler();

    /**
     * Returns a SheetStateHolder, which AppComponent exposes as mainScreenRouter.
     */
    SheetStateHolder getSheetStateHolder();

    CurrentScreenRepository getCurrentScreenRepository();

    ViewModelHolder getViewModelHolder();

    AppEvent getAppEvent();

    UserInfoAnalytics getUserInfoAnalytics();

    Analytics getAnalytics();

    InAppReviewDelegate getInAppReviewDelegate();

    ConfigurationApk getConfigurationApk();

    VoiceController getVoiceController();
}
