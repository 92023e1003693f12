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

/**
 * The app graph, written in the form of Dagger's output like the screens' components beside it:
 * one instance of each app-wide service, built once for the Application, which injects itself
 * through inject() and hands the graph to the screens' components (ComponentHolder).
 */
public final class DaggerAppComponent {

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

    public ConfigurationApk getConfigurationApk() {
        return configurationApk;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public SystemParameters getSystemParameters() {
        return systemParameters;
    }

    public EventChannels getEventChannels() {
        return eventChannels;
    }

    public EventChannels getToastController() {
        return eventChannels;
    }

    public AppEvent getAppEvent() {
        return appEvent;
    }

    public AnalyticsClient getAnalytics() {
        return analytics;
    }

    public CrashReporter getCrashReporter() {
        return crashReporter;
    }

    public CallsignSource getFareFilters() {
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
