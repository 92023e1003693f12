package app.routes;

import analytics.Analytics;
import analytics.UserInfoAnalytics;

import app.commands.CommandInvoker;
import app.core.ApplicationHolder;
import app.driver.VoiceController;
import app.events.EventChannels;
import app.main.SheetStateHolder;
import app.order.injection.ViewModelHolder;
import app.review.InAppReviewDelegate;
import app.screens.CurrentScreenRepository;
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
 * (BaseScreenComponent, app.chat.di.DaggerOrderChatComponent): exactly the getters they call.
 */
public interface RoutesComponent {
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
