package app.di;

import android.app.Application;
import android.content.Context;

import analytics.UserInfoAnalytics;

import app.core.ControllerProvider;
import app.core.CrashReporter;
import app.core.DependencyInjector;
import app.core.LocationApplication;
import app.driver.DeeplinkFeature;
import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import app.events.EventChannelsProvider;
import app.metrics.AnalyticsClient;
import app.shell.DialogEventListener;
import app.shell.Popup;

import Bm.L_2;

import callsign.CallsignSource;

import common.RatingsPrefs;

import config.ConfigurationApk;

import events.AppEvent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import network.HttpClient;

import okhttp3.OkHttpClient;

import parameters.SystemParameters;

import platform.ApplicationHolder;

import position.SetCurrentPosition;

import prefs.Preferences;

import rules.RequireRule;

import service.AppService;

import servertime.GetLoginServerTime;
import servertime.GetTimeRelativeServerTime;

import tariffs.TariffRepository;

import tracking.SessionAnalytics;

import validation.LocationValidator;

import app.driver.VoiceController;
import app.main.SheetStateHolder;
import app.order.injection.ViewModelHolder;
import app.routes.RoutesComponent;
import app.shell.ActivityFilter;
import app.shell.LocationAccess;
import app.user.UserActivity;
import cache.CacheStore;
import commands.CommandInvoker;
import repository.TimerRepository;
import review.InAppReviewDelegate;
import screens.CurrentScreenRepository;
import screens.ScreenChecker;
import timers.TimerScheduler;

/**
 * The app graph, written in the form of Dagger's output like the screens' components beside it:
 * one instance of each app-wide service, built once for the Application, which injects itself
 * through inject() and hands the graph to the screens' components (ComponentHolder).
 */
public final class DaggerAppComponent implements RoutesComponent {

    private final Application application;
    private final ConfigurationApk configurationApk;
    private final L_2 scope;
    private final GetLoginServerTime loginServerTime;
    private final GetTimeRelativeServerTime relativeServerTime;
    private final SystemParameters systemParameters;
    private final SetCurrentPosition setCurrentPosition;
    private final LocationValidator locationValidator;
    private final AnalyticsClient analytics;
    private final SessionAnalytics sessionAnalytics;
    private final UserInfoAnalytics userInfoAnalytics;
    private final CallsignSource callsignSource;
    private final CrashReporter crashReporter;
    private final EventChannels eventChannels;
    private final AppEvent appEvent = new AppEvent();
    private final Popup.PopupListener dialogEventListener;
    private final OrderInfoHolder orderInfoHolder;
    private final ApplicationHolder applicationHolder;
    private final HttpClient httpClient;
    private final RatingsPrefs ratingsPrefs = new RatingsPrefs();
    private final Preferences preferences = new Preferences();
    private final TariffRepository tariffRepository = new TariffRepository();
    private final AppService appService = new AppService();
    private final DeeplinkFeature deeplinkFeature = new DeeplinkFeature();
    private final RequireRule requireRule = new RequireRule();
    private final CacheStore cacheStore = new CacheStore();
    private final LocationAccess locationAccess = new LocationAccess();
    private final ScreenChecker screenChecker = new ActivityFilter.DefaultActivityFilter();
    private final UserActivity userActivity = new UserActivity();
    private final CommandInvoker commandInvoker = new CommandInvoker();
    private final TimerScheduler timerScheduler;
    private final SheetStateHolder sheetStateHolder = new SheetStateHolder();
    private final CurrentScreenRepository currentScreenRepository = new CurrentScreenRepository();
    private final ViewModelHolder viewModelHolder = new ViewModelHolder();
    private final InAppReviewDelegate inAppReviewDelegate = new InAppReviewDelegate();
    private final VoiceController voiceController = new VoiceController();

    private DaggerAppComponent(Application application) {
        this.application = application;
        this.configurationApk = new ConfigurationApk(application);
        CoroutineContext scopeContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
        this.scope = () -> scopeContext;
        this.loginServerTime = new GetLoginServerTime();
        this.relativeServerTime = new GetTimeRelativeServerTime(loginServerTime);
        this.systemParameters = new SystemParameters();
        this.setCurrentPosition = new SetCurrentPosition();
        this.locationValidator = new LocationValidator();
        this.analytics = new AnalyticsClient();
        this.sessionAnalytics = new SessionAnalytics(analytics);
        this.userInfoAnalytics = new UserInfoAnalytics(analytics);
        this.callsignSource = new CallsignSource(application);
        this.crashReporter = ControllerProvider.create(
                () -> application, () -> scope, () -> callsignSource, () -> configurationApk).get();
        this.eventChannels = EventChannelsProvider.create();
        this.dialogEventListener = new DialogEventListener();
        this.orderInfoHolder = new OrderInfoHolder();
        this.applicationHolder = new ApplicationHolder(appEvent);
        this.httpClient = new Wg.j_2(configurationApk.getServerUrl(), new OkHttpClient());
        this.timerScheduler = new TimerScheduler(scope, new TimerRepository());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Hands every service that LocationApplication and DriverApplication read to the Application.
     */
    public void inject(LocationApplication instance) {
        DependencyInjector.injectApplicationHolder(instance, applicationHolder);
        DependencyInjector.injectAppService(instance, appService);
        DependencyInjector.injectConfigurationApk(instance, configurationApk);
        DependencyInjector.injectController(instance, crashReporter);
        DependencyInjector.injectCurrentOrderRepository(instance, orderInfoHolder);
        DependencyInjector.injectDeeplinkFeature(instance, deeplinkFeature);
        DependencyInjector.injectDialogEventListener(instance, dialogEventListener);
        DependencyInjector.injectGetLoginServerTime(instance, loginServerTime);
        DependencyInjector.injectGetSystemParameter(instance, systemParameters);
        DependencyInjector.injectGetTimeRelativeServerTime(instance, relativeServerTime);
        DependencyInjector.injectLocationResolver(instance, callsignSource);
        DependencyInjector.injectLocationValidator(instance, locationValidator);
        DependencyInjector.injectPreferences(instance, preferences);
        DependencyInjector.injectRatingsPrefs(instance, ratingsPrefs);
        DependencyInjector.injectRequireRule(instance, requireRule);
        DependencyInjector.injectScope(instance, scope);
        DependencyInjector.injectSessionAnalyticsProvider(instance, () -> sessionAnalytics);
        DependencyInjector.injectSetCurrentPosition(instance, setCurrentPosition);
        DependencyInjector.injectSetCurrentPosition2(instance, setCurrentPosition);
        DependencyInjector.injectTariffRepository(instance, tariffRepository);
        DependencyInjector.injectToastController(instance, eventChannels);
        DependencyInjector.injectUserInfoAnalytics(instance, userInfoAnalytics);
    }

    public Context getContext() {
        return application;
    }

    @Override
    public ConfigurationApk getConfigurationApk() {
        return configurationApk;
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    public SystemParameters getSystemParameters() {
        return systemParameters;
    }

    @Override
    public EventChannels getEventChannels() {
        return eventChannels;
    }

    public EventChannels getToastController() {
        return eventChannels;
    }

    @Override
    public AppEvent getAppEvent() {
        return appEvent;
    }

    @Override
    public AnalyticsClient getAnalytics() {
        return analytics;
    }

    public CrashReporter getCrashReporter() {
        return crashReporter;
    }

    public CallsignSource getFareFilters() {
        return callsignSource;
    }

    // What the screens' components take from the graph (RoutesComponent, MainActivityInjector,
    // SplashFragmentInjector).

    @Override
    public CacheStore getCacheStore() {
        return cacheStore;
    }

    @Override
    public LocationAccess getLocationAccess() {
        return locationAccess;
    }

    @Override
    public ScreenChecker getScreenChecker() {
        return screenChecker;
    }

    @Override
    public ApplicationHolder getApplicationHolder() {
        return applicationHolder;
    }

    @Override
    public UserActivity getUserActivity() {
        return userActivity;
    }

    @Override
    public CommandInvoker getCommandInvoker() {
        return commandInvoker;
    }

    @Override
    public TimerScheduler getTimerScheduler() {
        return timerScheduler;
    }

    @Override
    public SheetStateHolder getSheetStateHolder() {
        return sheetStateHolder;
    }

    @Override
    public CurrentScreenRepository getCurrentScreenRepository() {
        return currentScreenRepository;
    }

    @Override
    public ViewModelHolder getViewModelHolder() {
        return viewModelHolder;
    }

    @Override
    public UserInfoAnalytics getUserInfoAnalytics() {
        return userInfoAnalytics;
    }

    @Override
    public InAppReviewDelegate getInAppReviewDelegate() {
        return inAppReviewDelegate;
    }

    @Override
    public VoiceController getVoiceController() {
        return voiceController;
    }

    public OrderInfoHolder getOrderInfoHolder() {
        return orderInfoHolder;
    }

    public CallsignSource getCallsignSource() {
        return callsignSource;
    }

    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        public DaggerAppComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerAppComponent(application);
        }
    }
}
