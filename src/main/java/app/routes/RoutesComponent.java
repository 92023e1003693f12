package app.routes;

import analytics.Analytics;
import analytics.UserInfoAnalytics;

import commands.CommandInvoker;
import platform.ApplicationHolder;
import app.driver.VoiceController;
import app.events.EventChannels;
import app.main.SheetStateHolder;
import app.order.injection.ViewModelHolder;
import review.InAppReviewDelegate;
import screens.CurrentScreenRepository;
import app.shell.LocationAccess;
import app.user.UserActivity;

import cache.CacheStore;

import config.ConfigurationApk;

import events.AppEvent;

import network.HttpClient;

import screens.ScreenChecker;

import timers.TimerScheduler;

/**
 * What the app graph hands the components that fill a screen's base fields
 * (BaseScreenComponent, app.chat.di.DaggerOrderChatComponent): exactly the getters they call. The
 * graph is also what the commission screens' components take (CoreComponent, app.di2.AppComponent).
 */
public interface RoutesComponent extends CoreComponent, app.di2.AppComponent {
    CacheStore getCacheStore();

    HttpClient getHttpClient();

    EventChannels getEventChannels();

    LocationAccess getLocationAccess();

    ScreenChecker getScreenChecker();

    ApplicationHolder getApplicationHolder();

    UserActivity getUserActivity();

    CommandInvoker getCommandInvoker();

    TimerScheduler getTimerScheduler();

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
