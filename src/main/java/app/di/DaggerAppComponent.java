/*
 * Builds the app-wide object graph in one constructor, in the order its objects need each other: a
 * shared scope, server time and parameters, analytics, the HTTP client, sessions, then
 * DriverService's collaborators and the listeners that follow the driver's state. Fields with an
 * initializer exist before the constructor body starts. Most services are final and built eagerly;
 * a few are built lazily in synchronized getters, and many getters build a new object on each call
 * over the shared ones. Many getters hand out one instance under several interface names.
 * Instances come only from Builder.build, one whole graph per call.
 */
package app.di;

import analytics.Analytics;
import app.routes.ParentComponent;
import app.shell.LocationAccess;
import app.wizard.di.WizardDependencies;
import errors.ErrorReporter;
import parameters.SystemParameter;
import preferences.PreferencesStore;
import android.app.Application;
import android.content.Context;

import analytics.UserInfoAnalytics;

import app.autoassignment.SetCurrentAutoAssignmentFilter;
import app.counter.CounterLocalRepository;
import app.driver2.AirModeRepository;
import app.driver2.CurrentDriverStatusRepository;
import app.driver2.DriverStateRepository;
import app.driverstate.SetDriverLoadedState;
import app.events.CoroutineAction;
import app.events.DelegateFactory;
import app.events.DelegateFactoryAdapter;
import app.events.EventDispatcherProvider;
import app.events.NextOrdersPoolImpl;
import app.events.UnitEventTrigger;
import app.main.SheetStateHolder;
import app.order.injection.ViewModelHolder;
import app.order.ui.AutoCancelTimerRemover;
import app.requestedorders.RemoveFromRequestedOrders;
import app.selectedauto.SetSelectedAutoId;
import app.settings.StatusPanelFlag;
import app.order.action.ArrivalTimerManager;
import app.order.action.OrderActionsViewModel;
import app.config.HttpBackedProvider;
import app.session.DriverStateDispatcher;
import app.session.LogoutHolder;
import app.session2.SessionTokenHolder;
import app.session2.SessionTokenHolderFactory;
import app.signin.SessionRepositoryProvider;
import app.session.RingerModeListener;
import app.sound.SoundUriCache;
import app.sound.SoundsController;
import app.sound.SoundsControllerImpl;
import app.sync.TimersUseCase;
import app.location.PositionLocationSource;
import app.settings3.AutoAssignPolicy;
import app.sync.GetArrivalTime;
import app.wiring.CancelOrderInteractor;
import app.wiring.NavigatorResolver;
import order.autocancel.PresenterProvider;
import order.autocancel.ViewStateHolder;
import app.orderstate.AutoCancelOrderHandler;
import pricedetails.PriceDetailsRepository;
import app.user.UserActivity;
import app.wallet.SetVirtualCard;
import app.websocket.WebSocketController;
import app.zenravan.UpdateListener;
import app.zenravan.ZenraVanPanelProvider;
import app.zenravan.ZenraVanPanelWithTimerProvider;

import base.ArrivalPolicy;
import base.BaseService;
import base.ServiceComponent;
import base.ServiceHelper;
import base.UpdateParamsFactory;

import com.priravik.model.current_order_state.SetCurrentOrderState;
import com.priravik.model.driver_state.SetDriverState;

import commands.CommandInvoker;

import connection.ConnectionCallback;

import core.AppComponent;

import dialogs.DialogMapper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.pelrira.ToolingInterceptor;

import network.DnsProvider;

import orders.OfferRepository;
import orders.OrderController;
import orders.ServiceConfig;
import orders.ServiceContext;

import preferences.PreferencesManager;

import scheduler.RequestScheduler;

import sound.OrderSoundManager;

import timers.Timers;

import tracking.StatusTracker;

import app.core.ControllerProvider;
import app.core.DriverApplication;
import app.core.CrashReporter;
import app.core.DependencyInjector;
import app.core.LocationApplication;
import app.driver.DeeplinkFeature;
import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import app.events.EventChannelsProvider;
import app.shell.DialogEventListener;
import app.shell.Popup;

import Bm.L_2;

import callsign.CallsignSource;

import common.RatingsPrefs;

import config.ConfigurationApk;

import events.AppEvent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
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

import com.priravik.driver.feature.commandinvoker.OrderActionsInvoker;
import registry.ProviderSet;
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
 * through inject() and hands the graph to the screens' components (ComponentHolder). The app's
 * services find it through the same holder: DriverService as its ServiceComponent, WebSocketService
 * as its AppComponent.
 */
public final class DaggerAppComponent implements RoutesComponent, ServiceComponent, AppComponent, ParentComponent, WizardDependencies,
        app.routes.AppComponent, app.di.AppComponent, app.routes.ActivityDestination {

    /**
     * Serves as the Context for the Android-facing services built here and for the lazy getters
     * that build theirs later.
     */
    private final Application application;
    private final ConfigurationApk configurationApk;
    /**
     * Set in the constructor to return one context, a SupervisorJob with the default dispatcher,
     * on every call; the crash reporter, the request tracker, the analytics batches, the panels,
     * the arrival timer and the timer scheduler all get this same scope.
     */
    private final L_2 scope;
    private final GetLoginServerTime loginServerTime;
    private final GetTimeRelativeServerTime relativeServerTime;
    private final SystemParameters systemParameters;
    private final SetCurrentPosition setCurrentPosition;
    /**
     * The same validator goes to the Application, to DriverService as its settingsStore and to the
     * order-update wiring.
     */
    private final LocationValidator locationValidator;
    /**
     * One ProviderSet behind the session and user-info analytics, the StatusTracker, the request
     * tracker, the auto-cancel handler and six getters under different interface names.
     */
    private final ProviderSet analytics;
    private final SessionAnalytics sessionAnalytics;
    private final UserInfoAnalytics userInfoAnalytics;
    /**
     * Returned by both getFareFilters and getCallsignSource, handed to the Application as its
     * location resolver and to DriverService as its profile; the analytics session reads it
     * through a bound reference to its invoke.
     */
    private final CallsignSource callsignSource;
    private final CrashReporter crashReporter;
    /**
     * A toast.ToastController, returned as getEventChannels, getToastController and
     * getFeatureToggles and handed to the Application as its toast controller.
     */
    private final EventChannels eventChannels;
    /**
     * Built by its initializer before the constructor body, so ApplicationHolder can take it
     * there.
     */
    private final AppEvent appEvent = new AppEvent();
    private final Popup.PopupListener dialogEventListener;
    /**
     * The one current-order holder: the Application, DriverService, the arrival timer, the
     * auto-cancel handler, the order-status presenter and the order screens' injectors all read
     * this instance.
     */
    private final OrderInfoHolder orderInfoHolder;
    /**
     * Also returned as the error reporter, the UI controller and the core service.
     */
    private final ApplicationHolder applicationHolder;
    private final HttpClient httpClient;
    // The driver's chats, one for the OTHER tab, the chat screens and the unread counter.
    private final app.wiring.ChannelsInteractor channelsInteractor;
    /**
     * Fields given an initializer, like this one, are built in textual order before the
     * constructor's body runs, wherever they are declared, so the constructor may use any of them.
     */
    private final RatingsPrefs ratingsPrefs = new RatingsPrefs();
    private final Preferences preferences = new Preferences();
    private final TariffRepository tariffRepository = new TariffRepository();
    private final AppService appService = new AppService();
    private final DeeplinkFeature deeplinkFeature = new DeeplinkFeature();
    private final RequireRule requireRule = new RequireRule();
    private final CacheStore cacheStore = new CacheStore();
    private final LocationAccess locationAccess = new LocationAccess();
    /**
     * The same filter is returned by getScreenChecker and getOverlayManager.
     */
    private final ScreenChecker screenChecker = new ActivityFilter.DefaultActivityFilter();
    /**
     * Assigned as the constructor's last step, so it is null while the rest of the graph is built;
     * nothing in the constructor reads it, only its getter does.
     */
    private final TimerScheduler timerScheduler;
    private final CurrentScreenRepository currentScreenRepository = new CurrentScreenRepository();
    private final ViewModelHolder viewModelHolder = new ViewModelHolder();
    private final InAppReviewDelegate inAppReviewDelegate = new InAppReviewDelegate();
    private final VoiceController voiceController = new VoiceController();
    // The in-app call line's state, as SipCallController sets it.
    private final app.sync.VoIpConnectionStateSetter voIpConnectionStateSetter = new app.sync.VoIpConnectionStateSetter();

    // DriverService's collaborators and what OrderUpdateHandler fills from each update reply.
    private final PreferencesManager preferencesManager;
    /**
     * The same cache goes to SoundsControllerImpl and comes back from getPrefs, so the settings
     * screens and the sounds controller share one instance.
     */
    private final SoundUriCache soundUriCache = new SoundUriCache();
    private final SoundsController soundsController;
    private final OrderActionsInvoker commandInvoker = new OrderActionsInvoker();
    /**
     * Declared after commandInvoker so that this initializer can read it; Java rejects the reverse
     * order as an illegal forward reference.
     */
    private final RequestScheduler requestScheduler = new RequestScheduler(commandInvoker);
    /**
     * Built in the constructor over offerRepository and soundsController; its push notifiers come
     * from a supplier that calls PushNotifiers.of(this) only when the factory asks.
     */
    private final OrderController.Factory orderControllerFactory;
    private final OfferRepository offerRepository = new OfferRepository();
    private final UnitEventTrigger unitEventTrigger = new UnitEventTrigger();
    // Under the names the call screen's component casts them to (app.routes.AppComponent).
    private final SheetStateHolder sheetStateHolder = new navigation.MainScreenRouter();
    private final DialogMapper dialogMapper = new DialogMapper();
    private final Timers timers = new Timers();
    /**
     * Built in the constructor from a scope over the same context, the shared timers and a new
     * AutoCancelOrderTimer; the same remover goes to DriverService and the order-status presenter.
     */
    private final AutoCancelTimerRemover autoCancelTimerRemover;
    private final StatusTracker statusTracker;
    /**
     * One flag, read from systemParameters and configurationApk, shared by both panels, the
     * arrival timer and the status panel updater.
     */
    private final StatusPanelFlag statusPanelFlag;
    // What the status panel's updater (OrderStatusPanelUpdater) drives and its status and in-place blocks show.
    private final app.orderstatus.panel.StatusBlockTimer statusBlockTimer = new app.orderstatus.panel.StatusBlockTimer();
    /**
     * The same instance reaches OrderStatusPanelUpdater and every InPlaceBlockCollector that
     * getOrderBlocksCollector builds.
     */
    private final app.orderstatus.panel.model.SetInPlaceText setInPlaceText = new app.orderstatus.panel.model.SetInPlaceText();
    /**
     * The one arrival bar model; its ArrivalTimerManager is also the first driver-state listener,
     * so the bar and the listeners share one timer.
     */
    private final OrderActionsViewModel orderActionsViewModel;
    private final ArrivalPolicy arrivalPolicy;
    private final ServiceHelper serviceHelper = new ServiceHelper();
    private final UpdateParamsFactory updateParamsFactory = new UpdateParamsFactory();
    private final SetCurrentOrderState setCurrentOrderState = new SetCurrentOrderState();
    private final SetDriverState setDriverState = new SetDriverState();
    private final CounterLocalRepository counterLocalRepository = new CounterLocalRepository();
    private final CurrentDriverStatusRepository currentDriverStatusRepository = new CurrentDriverStatusRepository();
    private final AirModeRepository airModeRepository = new AirModeRepository();
    private final WebSocketController webSocketController;
    /**
     * A LinkedHashSet iterates in insertion order; after construction it holds three listeners,
     * the two panels and then the driver-state dispatcher.
     */
    private final Set<UpdateListener> updateListeners = new LinkedHashSet<>();
    private final SetDriverLoadedState setDriverLoadedState = new SetDriverLoadedState();
    /**
     * Neither final nor initialized: it stays null until getSystemProblemManager first runs, which
     * the constructor itself does.
     */
    private systemproblem.SystemProblemManager systemProblemManager;
    private final NextOrdersPoolImpl nextOrdersPool = new NextOrdersPoolImpl();
    // The order lined up after the current one, with its details, for its screen (NextOrderActivity).
    private final core.MainPreferencesCommand nextOrderStore = new core.MainPreferencesCommand();
    private final UserActivity userActivity = new UserActivity();
    private final OrderSoundManager orderSoundManager;
    private final SetVirtualCard setVirtualCard = new SetVirtualCard();
    private final RemoveFromRequestedOrders removeFromRequestedOrders = new RemoveFromRequestedOrders();
    private final DriverStateRepository driverStateRepository;
    private final SetCurrentAutoAssignmentFilter setCurrentAutoAssignmentFilter = new SetCurrentAutoAssignmentFilter();
    private final SetSelectedAutoId setSelectedAutoId = new SetSelectedAutoId();
    /**
     * Built once in the constructor from DelegateFactory over the graph's shared instances and
     * handed as is to DriverService.
     */
    private final javax.inject.Provider orderUpdateHandlerFactoryProvider;

    // WebSocketService's collaborators.
    private final DnsProvider dnsProvider = new DnsProvider();
    private final ToolingInterceptor webSocketTracker = new ToolingInterceptor();
    private final ConnectionCallback connectionCallback = new ConnectionCallback();

    // The wizards' (ParentComponent, WizardDependencies): the app's settings store, one per process.
    private final PreferencesStore preferencesStore;
    private final G7.SessionRepository sessionRepository;
    private final SessionTokenHolder sessionTokenHolder;
    private final LogoutHolder logoutHolder;
    // The GROUPS tab's stores (app.ordergroups).
    private final app.ordergroups.OrderGroupsModule orderGroupsModule;
    // The analytics pipeline (app/analytics): the app's events stored and sent in batches.
    private final app.analytics.di.AnalyticsManager analyticsManager;
    // What the screens load through WizardDataSource: the wizard's permissions, the notifications.
    private final localstore.LocalRepository localRepository;

    private DaggerAppComponent(Application application) {
        this.application = application;
        // Built first: its server URL feeds the HTTP client, and the crash reporter, the status
        // panel flag and the analytics context read it.
        this.configurationApk = new ConfigurationApk(application);
        // Passing null to SupervisorJob gives it no parent; a supervisor job does not cancel its
        // other children when one of them fails.
        CoroutineContext scopeContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
        this.scope = () -> scopeContext;
        // timers already holds its instance here, since field initializers ran before this body.
        this.autoCancelTimerRemover = app.order.ui.OrderTimerFactory.Companion.createInstance(
                (Bm.CoroutineScope) () -> scopeContext, timers, new app.orderstatus.panel.AutoCancelOrderTimer());
        this.loginServerTime = new GetLoginServerTime();
        // Built on the same loginServerTime instance that the Application gets.
        this.relativeServerTime = new GetTimeRelativeServerTime(loginServerTime);
        this.systemParameters = new SystemParameters();
        // The one position holder: the Application gets it in two slots, and the cancel interactor
        // and the analytics session's position string read it.
        this.setCurrentPosition = new SetCurrentPosition();
        this.locationValidator = new LocationValidator();
        this.analytics = new ProviderSet();
        this.sessionAnalytics = new SessionAnalytics(analytics);
        this.userInfoAnalytics = new UserInfoAnalytics(analytics);
        this.callsignSource = new CallsignSource(application);
        // The suppliers read application, scope, callsignSource and configurationApk when called;
        // all four are assigned above, so moving this line earlier would hand them null.
        this.crashReporter = ControllerProvider.create(
                () -> application, () -> scope, () -> callsignSource, () -> configurationApk).get();
        this.eventChannels = new toast.ToastController();
        this.dialogEventListener = new DialogEventListener();
        this.orderInfoHolder = new OrderInfoHolder();
        this.applicationHolder = new ApplicationHolder(appEvent);
        // The app's HTTP client: its calls are timed for analytics (AnalyticsEventListener, the calls that
        // the server's TRACK_REQUEST_ACTION_LIST names); the analytics client shares its pool and dispatcher.
        OkHttpClient baseClient = new OkHttpClient();
        // Shares the app scope and analytics; its parameter source reads systemParameters,
        // assigned above.
        net.pelrira.AnalyticsEventListener requestTracker = new net.pelrira.AnalyticsEventListener(scope,
                app.analytics.di.SystemParameterSourceFactory.create(() -> systemParameters).get(), analytics);
        // newBuilder makes a new client from baseClient's settings, so the listener goes only on
        // this one; baseClient itself stays without requestTracker.
        this.httpClient = new Wg.j_2(configurationApk.getServerUrl(), baseClient.newBuilder().eventListener(requestTracker).build());
        this.channelsInteractor = new app.wiring.ChannelsInteractor(httpClient);
        // Must precede the next two lines: localRepository takes it directly, the order groups
        // module through a supplier.
        this.preferencesStore = new PreferencesStore(application, app.ordergroups.OrderGroupsModule.preferenceKeys());
        this.orderGroupsModule = new app.ordergroups.OrderGroupsModule(() -> cacheStore, () -> preferencesStore);
        // Gets its own MessagesInteractor over the shared httpClient.
        this.localRepository = new localstore.LocalRepository(application, systemParameters,
                new app.wiring.MessagesInteractor(httpClient), preferencesStore);
        this.sessionRepository = new G7.SessionRepository(application);
        // Built from sessionRepository, assigned on the line before.
        this.sessionTokenHolder = SessionTokenHolderFactory.create(() -> sessionRepository).get();
        // The sign-out holds the token holder, the session repository and a remote side built over
        // httpClient by HttpBackedProvider, whose get is bound here as a method reference.
        this.logoutHolder = new LogoutHolder(sessionTokenHolder, sessionRepository,
                SessionRepositoryProvider.of(HttpBackedProvider.create(() -> httpClient)::get).get(), scope);
        // Must come after sessionTokenHolder and orderGroupsModule, which its session source
        // reads, and before sendTo below, which hands the finished manager on.
        this.analyticsManager = createAnalyticsManager(baseClient);
        Analytics.sendTo(analyticsManager);
        // The launcher gets the pool's next order, the shared nextOrderStore, its own
        // OrdersInteractor over httpClient and openNextOrder as a bound reference.
        new com.priravik.next_order.NextOrderLauncher(scope, nextOrdersPool.getNextOrder(), nextOrderStore,
                new app.wiring.OrdersInteractor(httpClient), this::openNextOrder);

        // Reads the private Preferences file; getMenuList opens the same file for its menu
        // repository.
        this.preferencesManager = new PreferencesManager(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        this.soundsController = new SoundsControllerImpl(application, soundUriCache);
        // PushNotifiers.of(this) sits in a supplier, so it runs only when the factory calls it.
        this.orderControllerFactory = new OrderController.Factory(offerRepository, soundsController, () -> app.pushes.PushNotifiers.of(this));
        this.statusTracker = new StatusTracker(analytics);
        // Reads preferencesManager, assigned two lines above.
        this.arrivalPolicy = new ArrivalPolicy(preferencesManager);
        this.webSocketController = new WebSocketController(application);
        this.statusPanelFlag = new StatusPanelFlag(systemParameters, configurationApk);
        // Each panel is a new object, so the set keeps both; both read the shared timers and
        // statusPanelFlag.
        updateListeners.add(ZenraVanPanelProvider.Companion.createPanel(scope, timers, statusPanelFlag));
        updateListeners.add(ZenraVanPanelWithTimerProvider.Companion.createPanel(scope, timers, new TimersUseCase(timers), statusPanelFlag));
        this.orderSoundManager = new OrderSoundManager(soundsController);
        // Needs httpClient and preferencesManager, both assigned above; the navigator resolvers
        // built later all wrap this instance.
        this.driverStateRepository = new DriverStateRepository(httpClient, preferencesManager);
        // The arrival-time bar's model reads the current order and the arrival timer, which follows
        // the driver's state from each update reply (the driver-state listeners).
        ArrivalTimerManager arrivalTimerManager = new ArrivalTimerManager(scope, orderInfoHolder, orderSoundManager,
                new TimersUseCase(timers), currentDriverStatusRepository, httpClient, appEvent, statusPanelFlag);
        // The timer passed here is the one added as the first driver-state listener on the next
        // lines.
        this.orderActionsViewModel = new OrderActionsViewModel(orderInfoHolder, arrivalTimerManager);
        // LinkedHashSet keeps insertion order: arrival timer, auto-cancel handler, status panel
        // updater, network monitor, ringer handler, then the SIP line starter.
        Set<RingerModeListener> driverStateListeners = new LinkedHashSet<>();
        driverStateListeners.add(arrivalTimerManager);
        // An assigned order that the driver leaves unanswered is cancelled when its countdown runs out.
        driverStateListeners.add(new AutoCancelOrderHandler(scope, new TimersUseCase(timers), getCancelOrderInteractor(),
                orderInfoHolder, appEvent, eventChannels, new ViewStateHolder(), analytics));
        // With the new status panel (the flag), its countdown follows the driver's state and the current order,
        // collected on the main thread where the driver-state listeners run, so that they see the updates in order.
        CoroutineContext mainContext = scopeContext.plus(Dispatchers.getMain());
        // mainContext keeps the app scope's SupervisorJob but swaps Default for Main, since plus
        // replaces the element of the same key; work run in it is a child of that job, so
        // cancelling the job cancels it too. statusBlockTimer and setInPlaceText are the same
        // fields that getOrderBlocksCollector hands to the panel's blocks.
        driverStateListeners.add(new app.orderstatus.panel.OrderStatusPanelUpdater(() -> mainContext,
                () -> new app.model.driverstate.ObserveDriverState(currentDriverStatusRepository),
                () -> new app.model.currentorder.ObserveCurrentOrderState(setCurrentOrderState),
                () -> new orderstate.GetCurrentOrderState(setCurrentOrderState), () -> statusBlockTimer, () -> statusPanelFlag,
                () -> relativeServerTime, () -> new app.orderstatus.panel.background.OrderActionsRunner(
                        new orderstate.GetCurrentOrderState(setCurrentOrderState), relativeServerTime, httpClient),
                () -> setInPlaceText));
        // The device-state listeners' work runs on the main thread (a phone-state listener needs its looper).
        kotlinx.coroutines.CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        // The network state and location providers feed the device's problems while the driver is on line.
        driverStateListeners.add(new app.orderstate.DriverNetworkStateMonitor(mainScope,
                new app.usecases.InvalidateSystemProblems(getSystemProblemManager()), getSystemProblemManager(),
                new com.priravik.driver.feature.networkstate.NetworkStateSource(application),
                new app.systemproblems.ObserveDriverLoadedState(setDriverLoadedState)));
        // The ringer-mode receiver is held while the driver is on line; going silent stops the sounds.
        driverStateListeners.add(new ringer.RingerModeHandler(() -> soundsController));
        // The in-app call line (SIP): registered with the driver's account while the driver is on line.
        app.config.SipConfig sipConfig = app.config.SipConfigProvider.create(() -> httpClient,
                () -> app.telephony.SimCounterFactory.INSTANCE.create(application), () -> new sip.GetSipActive(systemParameters)).get();
        // mainScope has a SupervisorJob of its own, not the app scope's; the network monitor and
        // this controller share it, and one failing does not cancel the other. sipConfig is the
        // same instance given to SipDataReset here and to the line starter next.
        app.voip.SipCallController sipCallController = new app.voip.SipCallController(mainScope, application,
                new utils.MobileCellHelper(), voIpConnectionStateSetter,
                () -> new app.sound.CallingStateWriter(new app.sound.IsCallingCache(cacheStore)),
                new app.voip.CanUseVoip(new voip.VoipPreferences(preferencesStore), new voip.VoipCache(cacheStore)),
                new app.voip.NetworkQualityFlag(new app.auth.GetRemoteConfig()), new app.voip.MainPreferencesEffect(),
                new sipdata.StopVoipPolicy(systemParameters), new sipdata.SipDataReset(sipConfig));
        // Reads the same sipConfig that SipDataReset clears, so after a reset its next get asks
        // the server for GetSipConfig again, while the line is on and a SIM is present.
        driverStateListeners.add(new app.voip.SipLineStarter(sipCallController, sipConfig));
        // Gets the set itself after all six listeners are in, and becomes the third and last
        // update listener.
        updateListeners.add(new DriverStateDispatcher(application, scope, driverStateListeners));
        // The screens stay on while the setting says so.
        application.registerActivityLifecycleCallbacks(new app.keepscreen.KeepScreenOnController(
                () -> new app.screen.IsKeepScreenOn(new keepscreenon.KeepScreenOnPreferences(preferencesStore),
                        new keepscreenon.KeepScreenOnCache(cacheStore))));
        // The socket may connect only while the services may run (DriverService.bindToService).
        CoroutineAction<Boolean> isSocketEnabled = continuation -> DriverApplication.playServicesChecked;
        // No server event has a handler yet, so the dispatcher drops every event.
        this.orderUpdateHandlerFactoryProvider = DelegateFactoryAdapter.create(DelegateFactory.create(
                () -> setCurrentOrderState, () -> setDriverState, () -> counterLocalRepository, () -> orderInfoHolder,
                () -> currentDriverStatusRepository, () -> airModeRepository, () -> appEvent, () -> webSocketController,
                EventDispatcherProvider.create(Collections::emptySet), () -> updateListeners, () -> setDriverLoadedState,
                () -> nextOrdersPool, () -> userActivity, () -> locationValidator, () -> orderSoundManager,
                () -> isSocketEnabled, () -> setVirtualCard, () -> removeFromRequestedOrders, () -> driverStateRepository,
                () -> setCurrentAutoAssignmentFilter, () -> setSelectedAutoId, () -> systemParameters));

        // Built over its own new TimerRepository and the app scope.
        this.timerScheduler = new TimerScheduler(scope, new TimerRepository());
    }

    /**
     * The only way to get a graph, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The analytics pipeline: AnalyticsManager stores the events; its session source (AnalyticsSession,
     * which hands the session's params back to it) gives the config and the host, the app's server
     * address; BatchManager then sends the stored events in batches over the analytics HTTP client.
     */
    private app.analytics.di.AnalyticsManager createAnalyticsManager(OkHttpClient baseClient) {
        // The same four repositories go to both BatchManager and the event processor below, so
        // both work on one set of stores.
        app.analytics.repository.ConfigRepository config = new app.analytics.repository.ConfigRepository();
        app.analytics.repository.HostRepository host = new app.analytics.repository.HostRepository();
        app.analytics.repository.SessionRepository session = new app.analytics.repository.SessionRepository();
        app.analytics.repository.EventsRepository events = new app.analytics.repository.EventsRepository();
        // The suppliers call getLocalization anew each time and build a new GetMcc and
        // ObserveConnection per call; getInstallSource is a field already set by its initializer.
        app.analytics.di.ContextProvider context = app.analytics.di.ContextProviderFactory.create(() -> application,
                () -> configurationApk, this::getLocalization, () -> getInstallSource, () -> new mcc.GetMcc(application),
                () -> new connection.ObserveConnection(application), app.auth.GetRemoteConfig::new).get();
        // Its client comes from the factory given baseClient, which never had requestTracker
        // attached, plus config and webSocketTracker.
        app.analytics.batch.BatchManager batchManager = new app.analytics.batch.BatchManager(scope, events, session, config, host,
                context, app.analytics.di.OkHttpClientFactory.create(() -> baseClient, () -> config, () -> webSocketTracker));
        // The analyticsManager supplier reads the field when called; while this method runs the
        // field is still null, since this method's result is what fills it.
        app.analytics.di.AnalyticsSessionFactory sessionSource = app.analytics.di.AnalyticsSessionFactory.create(() -> application,
                () -> analyticsManager, this::getLocalization, () -> orderGroupsModule.getBaseId().get(), callsignSource::invoke,
                () -> application.getResources().getConfiguration().getLocales().get(0), () -> {
                    // Read at each call; when the holder has no position the supplier returns null
                    // rather than a string.
                    com.priravik.models.Position position = setCurrentPosition.getPosition().getValue();
                    // Latitude, a comma, then longitude: 55.75 and 37.62 give "55.75,37.62".
                    return position == null ? null : position.getLatitude() + "," + position.getLongitude();
                }, () -> configurationApk, app.analytics.di.PseudoUuidSourceFactory.create(() -> sessionTokenHolder),
                () -> new app.auth.GetRemoteConfig().invoke("send_request_error_events", "true"));
        // sessionSource::get binds sessionSource now; host, config, session and events are the
        // instances BatchManager already holds.
        return app.analytics.di.EventProcessorFactory.create(sessionSource::get, () -> host, () -> config, () -> session,
                () -> events, () -> batchManager).get();
    }

    /**
     * Hands every service that LocationApplication and DriverApplication read to the Application.
     */
    public void inject(LocationApplication instance) {
        // Each call ends by logging one StartSession event, so calling it twice logs two session
        // starts.
        DependencyInjector.injectApplicationHolder(instance, applicationHolder);
        DependencyInjector.injectAppService(instance, appService);
        DependencyInjector.injectConfigurationApk(instance, configurationApk);
        DependencyInjector.injectController(instance, crashReporter);
        DependencyInjector.injectCurrentOrderRepository(instance, orderInfoHolder);
        DependencyInjector.injectDeeplinkFeature(instance, deeplinkFeature);
        DependencyInjector.injectDialogEventListener(instance, dialogEventListener);
        DependencyInjector.injectGetLoginServerTime(instance, loginServerTime);
        // systemParameters fills the GetSystemParameter slot; the same object backs the request
        // tracker's parameter source, the panel flag and the SIP switch.
        DependencyInjector.injectGetSystemParameter(instance, systemParameters);
        DependencyInjector.injectGetTimeRelativeServerTime(instance, relativeServerTime);
        DependencyInjector.injectLocationResolver(instance, callsignSource);
        DependencyInjector.injectLocationValidator(instance, locationValidator);
        DependencyInjector.injectPreferences(instance, preferences);
        DependencyInjector.injectRatingsPrefs(instance, ratingsPrefs);
        DependencyInjector.injectRequireRule(instance, requireRule);
        DependencyInjector.injectScope(instance, scope);
        // A supplier that returns the one sessionAnalytics on every get.
        DependencyInjector.injectSessionAnalyticsProvider(instance, () -> sessionAnalytics);
        // The one SetCurrentPosition fills both of its slots.
        DependencyInjector.injectSetCurrentPosition(instance, setCurrentPosition);
        DependencyInjector.injectSetCurrentPosition2(instance, setCurrentPosition);
        DependencyInjector.injectTariffRepository(instance, tariffRepository);
        DependencyInjector.injectToastController(instance, eventChannels);
        DependencyInjector.injectUserInfoAnalytics(instance, userInfoAnalytics);
        // The app's start starts the analytics session (its initialization, then the batches).
        analyticsManager.logEvent(com.priravik.analytics.data.entity.SystemEvent.StartSession.name(), Collections.emptyMap());
    }

    /**
     * Fills DriverService's fields (BaseService).
     */
    @Override
    public void inject(BaseService service) {
        // Lambda suppliers like this one give DriverService the graph's single instance on every
        // get, not a new object.
        service.soundsController = () -> soundsController;
        service.appEvent = () -> appEvent;
        // The scheduler that its field initializer built over commandInvoker.
        service.requestSchedulerProvider = () -> requestScheduler;
        service.orderControllerFactory = orderControllerFactory;
        // The same provider object built in the constructor, shared as is.
        service.orderUpdateHandlerFactoryProvider = orderUpdateHandlerFactoryProvider;
        // Constructor references: each call through these factories builds a new ServiceConfig or
        // ServiceContext.
        service.serviceConfigFactory = ServiceConfig::new;
        service.serviceContextFactory = ServiceContext::new;
        service.autoCancelTimerRemoverProvider = () -> autoCancelTimerRemover;
        service.orderActionsInvokerProvider = () -> commandInvoker;
        service.unitEventTriggerProvider = () -> unitEventTrigger;
        service.eventChannelsProvider = () -> eventChannels;
        service.httpClientProvider = () -> httpClient;
        service.sheetStateProvider = () -> sheetStateHolder;
        service.dialogMapper = () -> dialogMapper;
        // The same holder the Application gets as its current-order repository.
        service.orderState = orderInfoHolder;
        service.settingsStore = locationValidator;
        service.orderRepository = offerRepository;
        service.statusTracker = statusTracker;
        // arrivalPolicy reads preferencesManager, assigned in the constructor before it.
        service.arrivalPolicyProvider = () -> arrivalPolicy;
        service.serviceHelperProvider = () -> serviceHelper;
        service.profileProvider = () -> callsignSource;
        service.updateParamsFactoryProvider = () -> updateParamsFactory;
    }

    @Override
    public DnsProvider dnsProvider() {
        // The WebSocketService collaborators are single instances built by field initializers.
        return dnsProvider;
    }

    @Override
    public ToolingInterceptor webSocketTracker() {
        return webSocketTracker;
    }

    @Override
    public ConnectionCallback connectionCallback() {
        return connectionCallback;
    }

    /**
     * The Application itself, not a separate Context.
     */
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

    public app.wiring.ChannelsInteractor getChannelsInteractor() {
        return channelsInteractor;
    }

    /**
     * The one parameter set that the constructor wired into the panel flag, the request tracker
     * and the SIP switch, so all of them read the same values.
     */
    public SystemParameters getSystemParameters() {
        return systemParameters;
    }

    /**
     * A new reader each call, all over the one setter that SipCallController was given.
     */
    public app.sync.GetVoIpConnectionState getVoIpConnectionState() {
        return new app.sync.GetVoIpConnectionState(voIpConnectionStateSetter);
    }

    @Override
    public app.wizard.repository.WizardDataSource getWizardDataSource() {
        // A new data source each call, always over the single localRepository.
        return app.wizard.repository.WizardDataSourceProvider.create(() -> localRepository).get();
    }

    @Override
    public EventChannels getEventChannels() {
        return eventChannels;
    }

    /**
     * The same object as getEventChannels.
     */
    public EventChannels getToastController() {
        return eventChannels;
    }

    @Override
    public AppEvent getAppEvent() {
        return appEvent;
    }

    @Override
    public ProviderSet getAnalytics() {
        return analytics;
    }

    public CrashReporter getCrashReporter() {
        return crashReporter;
    }

    /**
     * The same object as getCallsignSource.
     */
    public CallsignSource getFareFilters() {
        return callsignSource;
    }

    // What the map tab's component takes from the graph (app.mainscreen.NavigatorFragmentInjector).

    public SetCurrentAutoAssignmentFilter getSetCurrentAutoAssignmentFilter() {
        // The same instance that the order-update wiring receives.
        return setCurrentAutoAssignmentFilter;
    }

    // What the screens' components take from the graph (RoutesComponent, MainActivityInjector,
    // SplashFragmentInjector).

    @Override
    public CacheStore getCacheStore() {
        // One CacheStore behind the VoIP, keep-screen-on, order-group, map zoom, calling-state and
        // user-id caches built in this graph.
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
    public OrderActionsInvoker getCommandInvoker() {
        // The same invoker backs requestScheduler, DriverService's invoker supplier, the
        // order-status presenter, getImageLoader and getPreferences.
        return commandInvoker;
    }

    @Override
    public TimerScheduler getTimerScheduler() {
        return timerScheduler;
    }

    @Override
    public SheetStateHolder getSheetStateHolder() {
        // A navigation.MainScreenRouter; DriverService, getSheetState and the blocks'
        // MainScreenNavigator get this same instance.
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
        // The same holder the Application, DriverService and the order screens' injectors read.
        return orderInfoHolder;
    }

    public CallsignSource getCallsignSource() {
        return callsignSource;
    }

    /** The session that this device keeps, the reader of its token, and the sign-out that ends it. */
    public G7.SessionRepository getSessionRepository() {
        return sessionRepository;
    }

    public SessionTokenHolder getSessionTokenHolder() {
        // Built from sessionRepository; the analytics pseudo-UUID source and the sign-out both
        // read this one.
        return sessionTokenHolder;
    }

    /**
     * The same LogoutHolder that LogoutDeeplinkHandlerInjector hands to its screen.
     */
    public LogoutHolder getLogoutHolder() {
        return logoutHolder;
    }

    // What the onboarding and permissions wizards' components take from the graph (ParentComponent,
    // WizardDependencies) beside the screens' services.

    @Override
    public PreferencesStore getPreferencesStore() {
        // The store passed to the order groups module, the local repository, the VoIP and
        // keep-screen-on preferences, the map snapshot and the arrival view model factory.
        return preferencesStore;
    }

    @Override
    public Analytics getLegacyAnalytics() {
        return analytics;
    }

    @Override
    public LocationAccess getFeatureFlags() {
        // Delegates, so it returns the same locationAccess instance.
        return getLocationAccess();
    }

    @Override
    public ErrorReporter getErrorReporter() {
        // applicationHolder serves as the error reporter.
        return applicationHolder;
    }

    /** No rule of the permissions wizard reads it (permissionflow.BubblePermissionSetting). */
    @Override
    public SystemParameter getSettingsStore() {
        return new SystemParameter(null);
    }

    // What the order screen's graph (OrderScreenGraph) builds its services from.

    public L_2 getScope() {
        // Returns the one scope the constructor built.
        return scope;
    }

    public SetCurrentOrderState getSetCurrentOrderState() {
        // The current-order state that the status panel updater observes and the panel's blocks
        // read.
        return setCurrentOrderState;
    }

    public Timers getTimers() {
        // The timers that the panels, the arrival timer, the auto-cancel handler and the remover
        // all share.
        return timers;
    }

    public AutoCancelTimerRemover getAutoCancelTimerRemover() {
        // The remover built in the constructor over the shared timers.
        return autoCancelTimerRemover;
    }

    // What the commission screens' components take from the graph (app.di2.AppComponent).

    public DeeplinkFeature getDriverDependencies() {
        return deeplinkFeature;
    }

    // What the push dialogs' screen (AlertDialogManager) takes from the graph.

    private app.sound.PushSoundController pushSoundController;

    // What the order screens' components take from the graph (AcceptOrderActivityInjector,
    // CancelOrderActivityInjector, EditArrivalTimeActivityInjector).

    public core.MainPreferencesCommand getNextOrderStore() {
        return nextOrderStore;
    }

    /** The next order's screen, over the app's screen while it is in front. */
    private void openNextOrder() {
        // Outside the foreground nothing opens and nothing is kept for later.
        if (app.core.DriverApplication.isAppInForeground()) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity Context such as the Application; without it the start throws.
            application.startActivity(new android.content.Intent(application, com.priravik.next_order.NextOrderActivity.class)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public SoundsController getSoundsController() {
        // The SoundsControllerImpl built over soundUriCache.
        return soundsController;
    }

    public OrderActionsViewModel getOrderActionsViewModel() {
        return orderActionsViewModel;
    }

    public NavigatorResolver getNavigatorResolver() {
        // A new resolver each call, over the one driverStateRepository.
        return new NavigatorResolver(driverStateRepository);
    }

    // What the navigator and address pickers' components take from the graph (PickNavigatorFragmentInjector, PickAddressFragmentInjector).

    public PreferencesManager getPreferencesManager() {
        // Over the private Preferences file; arrivalPolicy and driverStateRepository read this
        // same instance.
        return preferencesManager;
    }

    public CancelOrderInteractor getCancelOrderInteractor() {
        // A new interactor each call, over the shared httpClient and a PositionLocationSource on
        // setCurrentPosition; the constructor's call comes after both fields are assigned.
        return new CancelOrderInteractor(httpClient, new PositionLocationSource(setCurrentPosition));
    }

    public RemoveFromRequestedOrders getRemoveFromRequestedOrders() {
        return removeFromRequestedOrders;
    }

    /** The assigned order's view model (OrderStatusViewModel), a new one on each get(). */
    public PresenterProvider getOrderStatusPresenter() {
        // Suppliers that call new, such as PriceDetailsRepository, GetArrivalTime and
        // AutoAssignPolicy, build fresh objects, and getCancelOrderInteractor builds one per get;
        // the rest hand out the graph's single instances.
        return PresenterProvider.create(() -> orderInfoHolder, () -> commandInvoker, this::getCancelOrderInteractor,
                () -> analytics, () -> new PriceDetailsRepository(httpClient), () -> new GetArrivalTime(orderInfoHolder),
                () -> autoCancelTimerRemover, () -> unitEventTrigger, () -> appEvent, () -> eventChannels,
                () -> httpClient, () -> new AutoAssignPolicy(systemParameters), () -> soundsController);
    }

    public UnitEventTrigger getUnitEventTrigger() {
        // The trigger that DriverService and the order-status presenter share.
        return unitEventTrigger;
    }

    /**
     * Synchronized on the graph, the same lock as the other lazy getters, so two threads cannot
     * build two controllers.
     */
    public synchronized app.sound.PushSoundController getPushSoundController() {
        if (pushSoundController == null) {
            pushSoundController = new app.sound.PushSoundController(application);
        }
        return pushSoundController;
    }

    // The photo preview screen's (app.photoreview.PreviewPhotoActivityInjector).
    private final photo.PhotoResolutionsRepository photoResolutionsRepository = new photo.PhotoResolutionsRepository();

    public photo.PhotoResolutionsRepository getPhotoResolutionsRepository() {
        // Built by its field initializer, which runs before the constructor body even though it is
        // declared here.
        return photoResolutionsRepository;
    }

    // What the map tab's injector (app.mainscreen.NavigatorFragmentInjector) takes from the graph.

    public SetCurrentPosition getSetCurrentPosition() {
        return setCurrentPosition;
    }

    public SetDriverLoadedState getSetDriverLoadedState() {
        // The loaded-state holder that the network monitor observes and the order-update wiring
        // receives.
        return setDriverLoadedState;
    }

    /** The device's problems as last checked, one state for the app. */
    public synchronized systemproblem.SystemProblemManager getSystemProblemManager() {
        if (systemProblemManager == null) {
            // The constructor calls this getter twice while wiring the network monitor: the first
            // call builds the manager, the second returns it.
            systemProblemManager = new systemproblem.SystemProblemManager(new systemproblem.SystemProblems(application));
        }
        return systemProblemManager;
    }

    public app.ordergroups.OrderGroupsModule getOrderGroupsModule() {
        return orderGroupsModule;
    }

    public CurrentDriverStatusRepository getCurrentDriverStatusRepository() {
        // The status repository that the arrival timer, the status panel updater's driver-state
        // observer, the panel's blocks and the arrival view model factory read.
        return currentDriverStatusRepository;
    }

    public DriverStateRepository getDriverStateRepository() {
        return driverStateRepository;
    }

    // The panic position screen's (app.chat.di.DaggerPanicPositionComponent).
    private final app.chat.repository.ChatRepository chatRepository = new app.chat.repository.ChatRepository();
    /**
     * Null until getChatClient first runs.
     */
    private app.chat.client.ChatClient chatClient;
    private final app.notifications.ChatNotifier chatNotifier = new app.notifications.ChatNotifier();
    private final app.chat.upload.ChatUploader chatUploader = new app.chat.upload.ChatUploader();

    public app.chat.repository.ChatRepository getChatRepository() {
        return chatRepository;
    }

    public synchronized app.chat.client.ChatClient getChatClient() {
        if (chatClient == null) {
            // Built on first use over the shared httpClient; later calls return it.
            chatClient = new app.chat.client.ChatClient(httpClient);
        }
        return chatClient;
    }

    public app.map.settings.MapSettingsSnapshot getMapSettingsSnapshot() {
        // A new snapshot each call, over the preferences store and cacheStore.
        return new app.map.settings.MapSettingsSnapshot(new app.map.settings.ZoomControlsPreferences(getPreferencesStore()),
                new app.map.settings.ZoomControlsCache(cacheStore));
    }

    public app.notifications.ChatNotifier getChatNotifier() {
        return chatNotifier;
    }

    public app.chat.upload.ChatUploader getChatUploader() {
        return chatUploader;
    }

    // The status panel's arrival-notification block (Ai.ArrivalNotificationBinder), which OrderBlocksCollector binds.
    public Ai.ArrivalNotificationBinder getArrivalNotificationBinder() {
        // A new binder, effect and view model factory each call.
        return new Ai.ArrivalNotificationBinder(new zi.MainPreferencesEffect(application, getArrivalNotificationViewModelFactory()));
    }

    // The arrival view model's factory (the current-order tab's and the arrival block's).
    public app.main.MainViewModelFactory getArrivalNotificationViewModelFactory() {
        // The suppliers read the shared driver status and order holder; ArrivalRadiusSetting,
        // ArrivalAnalytics and SendMessageUseCase are new on each supplier call.
        return app.main.MainViewModelFactory.create(
                () -> currentDriverStatusRepository, this::getOrderInfoHolder,
                () -> new app.config.ArrivalRadiusSetting(getSystemParameters()), () -> new analytics.ArrivalAnalytics(),
                this::getPreferencesStore, () -> new messages.SendMessageUseCase(getHttpClient()));
    }

    // The order status panel's blocks (app.orderstatus.OrderBlocksCollector), which the map and current-order tabs bind.
    public app.orderstatus.OrderBlocksCollector getOrderBlocksCollector() {
        // A new collector tree each call, but setCurrentOrderState, statusBlockTimer,
        // setInPlaceText and currentDriverStatusRepository are the instances the status panel
        // updater also gets, and sheetStateHolder is the one shared router.
        return new app.orderstatus.OrderBlocksCollector(getArrivalNotificationBinder(),
                new inplace.InPlaceBlockCollector(setCurrentOrderState, setInPlaceText),
                new statusblock.StatusBlockCollector(currentDriverStatusRepository, statusBlockTimer),
                new ui.orderactions.ButtonsBlock(
                        new buttonsblock.ButtonsBlockStoreFactory(setCurrentOrderState, currentDriverStatusRepository, httpClient,
                                new app.wiring.OrdersInteractor(httpClient), appEvent),
                        new popupactions.PopupStoreFactory(setCurrentOrderState, getCancelOrderInteractor(), appEvent),
                        new app.navigation.MainScreenNavigator(() -> new app.wiring.NavigatorResolver(driverStateRepository), sheetStateHolder),
                        new app.orderstatus.ToastMessageView(application), new app.orderstatus.AlertDialogShower()),
                new autocancel.AutoCancelBlockCollector(setCurrentOrderState));
    }

    public app.orderstatus.panel.StatusBlockTimer getStatusBlockTimer() {
        return statusBlockTimer;
    }

    public app.orderstatus.panel.model.SetInPlaceText getSetInPlaceText() {
        return setInPlaceText;
    }

    // What the settings screens' components take from the graph (app.di.AppComponent and its
    // app.routes.MainPreferencesEffect): the screen base's services under the names those components
    // take them by, the ringtone store over the sounds' own URI cache, and the services that the
    // preferences screen's sign-out and session wiring holds.
    private final app.configstore.ConfigStore configStore = new app.configstore.ConfigStore();
    /**
     * These lazy fields stay null until their synchronized getters first run.
     */
    private app.reporting.AccountStore accountStore;
    private app.password.PasswordSource passwordSource;
    private final app.install.GetInstallSource getInstallSource = new app.install.GetInstallSource();
    private final app.storage.LocalStore localStore = new app.storage.LocalStore();
    private final app.remoteconfig.RemoteConfig remoteConfig = new app.remoteconfig.RemoteConfig();
    private final app.search.NavigationRouter navigationRouter = new app.search.NavigationRouter();
    private final app.session.SessionRepository preferenceSessionRepository = new app.session.SessionRepository();
    private final app.session.SessionData sessionData = new app.session.SessionData();
    private final app.mcc.GetMcc getMcc = new app.mcc.GetMcc();
    private final app.auth.AuthProvider authProvider = new app.auth.AuthProvider();
    private final app.auth.PushStore pushStore = new app.auth.PushStore();
    private final links.LinkNavigator linkNavigator = new app.navigation.AppLinkNavigator();
    private app.tasks.TaskRunner taskRunner;
    /**
     * Built over the shared cacheStore; the CallingStateWriter that SipCallController gets builds
     * its own IsCallingCache over the same cacheStore.
     */
    private final app.sound.IsCallingCache isCallingCache = new app.sound.IsCallingCache(cacheStore);
    private app.ringtones.RingtoneCatalog ringtoneCatalog;
    private app.ringtones.RingtoneSelection ringtoneSelection;

    /**
     * The getters from here down to getPushStore only return stored instances under other
     * interface names; analytics alone backs four of them.
     */
    @Override
    public EventChannels getFeatureToggles() {
        return eventChannels;
    }

    @Override
    public ScreenChecker getOverlayManager() {
        return screenChecker;
    }

    @Override
    public SheetStateHolder getSheetState() {
        return sheetStateHolder;
    }

    @Override
    public Analytics getAnalyticsService() {
        return analytics;
    }

    @Override
    public Analytics getNavigationAnalytics() {
        return analytics;
    }

    @Override
    public analytics.AnalyticsTracker getAnalyticsTracker() {
        return analytics;
    }

    @Override
    public app.analytics.EventLogger getEventLogger() {
        return analytics;
    }

    @Override
    public ApplicationHolder getUiController() {
        return applicationHolder;
    }

    @Override
    public ApplicationHolder getCoreService() {
        return applicationHolder;
    }

    /**
     * userActivity stands behind four getters: this one, getSettings, getSettingsRepository and
     * getUserActivity.
     */
    @Override
    public UserActivity getStateMachine() {
        return userActivity;
    }

    @Override
    public UserActivity getSettings() {
        return userActivity;
    }

    @Override
    public UserActivity getSettingsRepository() {
        return userActivity;
    }

    @Override
    public OrderActionsInvoker getImageLoader() {
        return commandInvoker;
    }

    @Override
    public OrderActionsInvoker getPreferences() {
        return commandInvoker;
    }

    /**
     * currentScreenRepository is also returned by getCurrentScreenRepository and
     * getSessionManager.
     */
    @Override
    public CurrentScreenRepository getBottomSheet() {
        return currentScreenRepository;
    }

    @Override
    public CurrentScreenRepository getSessionManager() {
        return currentScreenRepository;
    }

    @Override
    public InAppReviewDelegate getVoiceControllerHolder() {
        return inAppReviewDelegate;
    }

    /**
     * voiceController also comes back from getVoiceController and getDriverConfig.
     */
    @Override
    public VoiceController getDriverStatus() {
        return voiceController;
    }

    @Override
    public VoiceController getDriverConfig() {
        return voiceController;
    }

    @Override
    public UserInfoAnalytics getRouter() {
        return userInfoAnalytics;
    }

    @Override
    public links.LinkNavigator getLinkHandler() {
        return linkNavigator;
    }

    @Override
    public app.mcc.GetMcc getMccProvider() {
        return getMcc;
    }

    @Override
    public app.auth.AuthProvider getAuthProvider() {
        return authProvider;
    }

    @Override
    public app.auth.PushStore getPushStore() {
        return pushStore;
    }

    /** The user id that the app keeps (UserIdStore), read at once. */
    @Override
    public app.user.Resolver getLocalization() {
        // A new UserIdStore each call over cacheStore; the resolver ignores its continuation and
        // returns the id directly.
        app.user.UserIdStore userId = new app.user.UserIdStore(cacheStore);
        return continuation -> userId.get();
    }

    /**
     * The device as the preferences screen's notification channels take it: its Android id, the
     * Play services check; no push token (no push service is here).
     */
    @Override
    public app.push.DeviceInfo getTimeProvider() {
        // A new anonymous DeviceInfo on each call; each of its methods reads the device afresh.
        return new app.push.DeviceInfo() {
            @Override
            public String getDeviceId() {
                // Read on every call, not cached.
                return android.provider.Settings.Secure.getString(application.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }

            @Override
            public Object fetchDeviceToken(kotlin.coroutines.Continuation continuation) {
                return null;
            }

            @Override
            public boolean isPlayServicesAvailable() {
                return DriverApplication.isPlayServicesAvailable();
            }
        };
    }

    @Override
    public app.configstore.ConfigStore getConfigStore() {
        // ConfigStore has no members, so this one instance is only held by the wiring that asks
        // for it.
        return configStore;
    }

    /**
     * Built on the first call, under the graph's lock, and returned afterwards.
     */
    @Override
    public synchronized app.reporting.AccountStore getAccountStore() {
        if (accountStore == null) {
            accountStore = new app.reporting.AccountStore(application);
        }
        return accountStore;
    }

    @Override
    public synchronized app.password.PasswordSource getDatabase() {
        if (passwordSource == null) {
            passwordSource = new app.password.PasswordSource(application);
        }
        return passwordSource;
    }

    @Override
    public app.install.GetInstallSource getMetrics() {
        // The same GetInstallSource that the analytics context reads.
        return getInstallSource;
    }

    @Override
    public app.storage.LocalStore getNetworkClient() {
        return localStore;
    }

    @Override
    public app.remoteconfig.RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public app.search.NavigationRouter getLogger() {
        return navigationRouter;
    }

    @Override
    public app.session.SessionRepository getPreferenceProvider() {
        return preferenceSessionRepository;
    }

    @Override
    public app.session.SessionData getUserSession() {
        return sessionData;
    }

    @Override
    public synchronized app.tasks.TaskRunner getTaskRunner() {
        if (taskRunner == null) {
            taskRunner = new app.tasks.TaskRunner();
        }
        return taskRunner;
    }

    @Override
    public app.sound.IsCallingCache getRingtoneStore() {
        // Returns isCallingCache under the ringtone-store name.
        return isCallingCache;
    }

    @Override
    public synchronized app.ringtones.RingtoneCatalog getRingtoneCatalog() {
        if (ringtoneCatalog == null) {
            ringtoneCatalog = new app.ringtones.RingtoneCatalog(application);
        }
        return ringtoneCatalog;
    }

    @Override
    public SoundUriCache getPrefs() {
        // The sounds controller's own cache, built by a field initializer before
        // SoundsControllerImpl received it.
        return soundUriCache;
    }

    @Override
    public synchronized app.ringtones.RingtoneSelection getRingtoneSelection() {
        if (ringtoneSelection == null) {
            ringtoneSelection = new app.ringtones.RingtoneSelection(application);
        }
        return ringtoneSelection;
    }

    // The menu tab's and its groups' (app.menu.MenuFragmentInjector, MenuActivityInjector): the driver's
    // menu with its switches, one per process, and where its entries lead.
    private final app.driver2.SetSwitchMenuItem setSwitchMenuItem = new app.driver2.SetSwitchMenuItem();

    public com.quararo.menu.MenuList getMenuList() {
        // A new MenuList and collaborators each call; the repository opens the same private
        // Preferences file as preferencesManager.
        return new com.quararo.menu.MenuList(new app.navigation.MenuNavigator(), new app.navigation.MenuRouter(),
                new app.driver2.MenuItemSelector(httpClient, setSwitchMenuItem), setSwitchMenuItem,
                new app.driver2.MenuRepository(httpClient, application.getSharedPreferences("Preferences", Context.MODE_PRIVATE),
                        setSwitchMenuItem));
    }

    // The profile's (app.profile.ProfileActivityInjector).
    public profile.phone.ChangeAccountPhoneProcessor getChangeAccountPhoneProcessor() {
        // The supplier builds a new ChangeAccountPhone over httpClient each time the processor
        // asks.
        return new profile.phone.ChangeAccountPhoneProcessor(() -> new com.priravik.feature.profile.model.ChangeAccountPhone(httpClient));
    }

    public profile.ProfileRouter getProfileRouter() {
        // A new navigator each call.
        return new app.navigation.ProfileNavigator();
    }

    // The wallet's (app.calsavo's injectors): its activation by a texted code, the driver's details, the virtual card.
    public app.signin.CodeLoginSession getCodeLoginSession() {
        // DriverInfoRepository::new is a constructor reference, so each use builds a new
        // repository.
        return app.signin.CodeLoginSessionProvider.of(app.signin.CodeServiceProvider.of(() -> httpClient),
                app.signin.SmsServiceProvider.of(() -> httpClient), app.driver2.DriverInfoRepository::new).get();
    }

    public driver.DriverInteractor getDriverInteractor() {
        // A new interactor each call, over the shared httpClient.
        return new driver.DriverInteractor(httpClient);
    }

    public app.virtualcard.VirtualCardRepository getVirtualCardRepository() {
        return new app.virtualcard.VirtualCardRepository(httpClient);
    }

    public SetVirtualCard getSetVirtualCard() {
        return setVirtualCard;
    }

    // The driver's cars (app.profile.ChangeCarActivityInjector).
    public app.cars.CarDependencies getCarDependencies() {
        // A new CarModule each call, with analytics under its tracker name and the shared
        // appEvent.
        return new app.cars.CarModule(httpClient, getAnalyticsTracker(), appEvent);
    }

    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            // checkNotNull throws NullPointerException on a null application.
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        public DaggerAppComponent build() {
            // Throws IllegalStateException if application was never set.
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build makes a whole new graph with its own instances of every service.
            return new DaggerAppComponent(application);
        }
    }
}
