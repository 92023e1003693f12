/*
 * Declares the getters an app graph hands the settings screens' components. It has only abstract
 * methods, so every implementing graph supplies each one and holds any state itself. Several names
 * share a return type: two EventChannels, two ScreenChecker, two SheetStateHolder, three Analytics
 * and two ApplicationHolder getters. The interface does not say whether such a pair returns one
 * instance, so code that needs them to match must rely on the implementing graph. The later
 * getters name their types by full package instead of by imports.
 */
package app.routes;

import android.content.Context;

import analytics.Analytics;
import analytics.AnalyticsTracker;
import analytics.UserInfoAnalytics;

import app.analytics.EventLogger;
import app.auth.AuthProvider;
import app.auth.PushStore;
import app.auth.SessionManager;
import app.core.CoreService;
import app.driver.DriverConfig;
import app.driver.DriverStatus;
import app.driver2.DriverStateRepository;
import app.events.EventChannels;
import app.images.ImageLoaderProvider;
import app.main.SheetStateHolder;
import app.mcc.GetMcc;
import app.navigation.Router;
import app.order.injection.ViewModelHolder;
import app.prefs.Preferences;
import app.settings.SettingsService;
import app.sheets.BottomSheetController;
import app.shell.LocationAccess;
import app.sound.SoundsController;
import app.state.StateMachineProvider;
import app.voice.VoiceControllerHolder;

import cache.CacheStore;

import config.ConfigurationApk;

import events.AppEvent;

import links.LinkNavigator;

import network.HttpClient;

import platform.ApplicationHolder;

import preferences.PreferencesStore;

import screens.ScreenChecker;

import timers.TimerScheduler;

/**
 * What the app graph hands the settings screens' components (app.di.AppComponent adds the rest):
 * exactly the getters they call. Several getters hand out one service under the name a screen
 * field of the screen base is filled by (getCoreService and getUiController: the ApplicationHolder).
 */
public interface MainPreferencesEffect {
    Context getContext();

    CacheStore getCacheStore();

    HttpClient getHttpClient();

    ConfigurationApk getConfigurationApk();

    PreferencesStore getPreferencesStore();

    EventChannels getEventChannels();

    /**
     * Returns the same type as getEventChannels, but a caller wanting that same channel object
     * cannot assume it gets it here.
     */
    EventChannels getFeatureToggles();

    LocationAccess getLocationAccess();

    ScreenChecker getScreenChecker();

    /**
     * Overlay name with the ScreenChecker type, as with getScreenChecker.
     */
    ScreenChecker getOverlayManager();

    AppEvent getAppEvent();

    TimerScheduler getTimerScheduler();

    SheetStateHolder getSheetStateHolder();

    /**
     * A second SheetStateHolder getter besides getSheetStateHolder; which instance each returns is
     * the graph's choice.
     */
    SheetStateHolder getSheetState();

    ViewModelHolder getViewModelHolder();

    UserInfoAnalytics getUserInfoAnalytics();

    Analytics getAnalyticsService();

    Analytics getNavigationAnalytics();

    AnalyticsTracker getAnalyticsTracker();

    /**
     * Typed ApplicationHolder like getApplicationHolder further down, though it is named for a UI
     * controller.
     */
    ApplicationHolder getUiController();

    /**
     * Returns CoreService, a separate type from the ApplicationHolder getters.
     */
    CoreService getCoreService();

    StateMachineProvider getStateMachine();

    SettingsService getSettings();

    ImageLoaderProvider getImageLoader();

    Preferences getPreferences();

    BottomSheetController getBottomSheet();

    SessionManager getSessionManager();

    VoiceControllerHolder getVoiceControllerHolder();

    EventLogger getEventLogger();

    DriverStatus getDriverStatus();

    DriverConfig getDriverConfig();

    Router getRouter();

    SoundsController getSoundsController();

    DriverStateRepository getDriverStateRepository();

    LinkNavigator getLinkHandler();

    GetMcc getMccProvider();

    AuthProvider getAuthProvider();

    PushStore getPushStore();

    // The panic position screen's component (app.chat.di.DaggerPanicPositionComponent).
    app.user.UserActivity getUserActivity();

    /**
     * From here the types are written fully qualified; an implementation still has to supply each
     * of these like the others.
     */
    commands.CommandInvoker getCommandInvoker();

    ApplicationHolder getApplicationHolder();

    screens.CurrentScreenRepository getCurrentScreenRepository();

    review.InAppReviewDelegate getInAppReviewDelegate();

    /**
     * A third Analytics getter, alongside getAnalyticsService and getNavigationAnalytics.
     */
    Analytics getAnalytics();

    app.driver.VoiceController getVoiceController();

    app.chat.repository.ChatRepository getChatRepository();

    app.chat.client.ChatClient getChatClient();

    app.map.settings.MapSettingsSnapshot getMapSettingsSnapshot();

    app.notifications.ChatNotifier getChatNotifier();

    app.chat.upload.ChatUploader getChatUploader();
}
