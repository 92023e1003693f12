/*
 * Keeps one set of order-screen services per app graph and hands them out through the
 * OrderScreenComponent getters. The constructor reads the graph's services once and builds the
 * rest from them, so the panels share one interactor, one analytics set and one of each holder.
 * of() caches the set in a static field and rebuilds it only when handed a different graph. Most
 * getters return a field, but some forward to the graph on each call and so return whatever the
 * graph gives at that moment.
 */
package app.di;

import javax.inject.Provider;
import analytics.Analytics;
import app.navigation.MainFlowRouter;
import app.order.action.OrderActionsViewModel;
import app.order.injection.ViewModelHolder;
import app.order.ui.OrderTimerHolder;
import app.order.ui2.OrderViewModel;
import app.orders.waypoint.NearbyWaypointUpdater;
import app.panel.OrderScreenComponent;
import app.panel.PanicAlarmSender;
import app.settings.IntermediatePointFlag;
import app.settings3.AutoAssignPolicy;
import app.settings3.NewPanelChecker;
import app.sync.GetArrivalTime;
import app.wiring.AddressSearchInteractor;
import app.wiring.CancelOrderInteractor;
import app.wiring.NavigatorResolver;
import app.wiring.OrdersInteractor;
import com.priravik.driver.feature.commandinvoker.OrderActionsInvoker;
import app.events.EventChannels;
import app.events.UnitEventTrigger;
import app.main.SheetStateHolder;
import app.order.ui.AutoCancelTimerRemover;
import app.sound.SoundsController;
import events.AppEvent;
import network.HttpClient;
import app.sync.TimersUseCase;
import app.driver2.OrderInfoHolder;
import location.LocationProvider;
import navigation.AppNavigator;
import orderactions.OrderActionsApi;
import orders.OrderLocalStore;
import orders.OrderTracker;
import orderstate.GetCurrentOrderState;
import registry.ProviderSet;

/**
 * The order screen's panels' and clicks' dependencies (OrderScreenComponent): the app graph's
 * services, and the order-screen services built here from them, one of each per graph. A class of
 * its own because its getters' names meet those of the wizards' dependencies with other types.
 */
public final class OrderScreenGraph implements OrderScreenComponent {
    /**
     * Holds only the last graph's set, and a call with another graph replaces it. So of(g1),
     * of(g2), of(g1) builds three sets, and the first one is not reused.
     */
    private static OrderScreenGraph instance;

    private final DaggerAppComponent graph;
    private final ProviderSet analytics;
    private final HttpClient httpClient;
    private final OrderInfoHolder orderInfoHolder;
    private final AppEvent appEvent;
    private final OrdersInteractor ordersInteractor;
    private final AddressSearchInteractor addressSearchInteractor;
    private final NearbyWaypointUpdater nearbyWaypointUpdater;
    private final CancelOrderInteractor cancelOrderInteractor;
    private final javax.inject.Provider orderViewModelProvider;
    private final PanicAlarmSender panicAlarmSender;
    private final AutoAssignPolicy autoAssignPolicy;
    private final OrderLocalStore orderLocalStore;
    private final OrderTracker orderTracker;
    private final OrderActionsViewModel orderActionsViewModel;
    private final LocationProvider locationProvider;
    private final OrderTimerHolder orderTimerHolder;
    private final GetArrivalTime getArrivalTime;
    private final NavigatorResolver navigatorResolver;
    private final NewPanelChecker newPanelChecker;
    private final OrderActionsApi orderActionsApi;
    /**
     * A field initializer, so it runs before the constructor body, and each set gets its own
     * MainFlowRouter rather than one from the graph.
     */
    private final AppNavigator appNavigator = new MainFlowRouter();
    private final IntermediatePointFlag intermediatePointFlag;

    private OrderScreenGraph(DaggerAppComponent graph) {
        this.graph = graph;
        // These are read before the services below that take them. Analytics goes to the panic
        // sender, local store, tracker and actions API, and is also what getAnalytics and
        // getRouterFacade return.
        this.analytics = graph.getAnalytics();
        this.httpClient = graph.getHttpClient();
        this.orderInfoHolder = graph.getOrderInfoHolder();
        this.appEvent = graph.getAppEvent();
        // The same two interactors go to the waypoint updater and to every OrderViewModel, so they
        // share one instance per set over the set's httpClient.
        this.ordersInteractor = new OrdersInteractor(httpClient);
        this.addressSearchInteractor = new AddressSearchInteractor(httpClient);
        this.nearbyWaypointUpdater = new NearbyWaypointUpdater(graph.getScope(), ordersInteractor, addressSearchInteractor,
                new GetCurrentOrderState(graph.getSetCurrentOrderState()));
        this.cancelOrderInteractor = graph.getCancelOrderInteractor();
        // IntermediatePointFlag, AutoAssignPolicy and NewPanelChecker are each built from
        // graph.getSystemParameters() when the set is built.
        this.intermediatePointFlag = new IntermediatePointFlag(graph.getSystemParameters());
        // The lambda reads the fields when get() is called, not here. Each get() returns a new
        // OrderViewModel over the set's shared holder, interactors and flag. appEvent::refresh
        // passes the refresh call rather than the event object.
        this.orderViewModelProvider = (Provider<OrderViewModel>) () -> new OrderViewModel(orderInfoHolder, ordersInteractor,
                addressSearchInteractor, appEvent::refresh, intermediatePointFlag);
        this.panicAlarmSender = new PanicAlarmSender(analytics);
        this.autoAssignPolicy = new AutoAssignPolicy(graph.getSystemParameters());
        this.orderLocalStore = new OrderLocalStore(analytics);
        this.orderTracker = new OrderTracker(analytics);
        this.orderActionsViewModel = graph.getOrderActionsViewModel();
        this.locationProvider = new LocationProvider(graph.getContext(), orderInfoHolder);
        this.orderTimerHolder = new OrderTimerHolder(new TimersUseCase(graph.getTimers()));
        this.getArrivalTime = new GetArrivalTime(orderInfoHolder);
        this.navigatorResolver = graph.getNavigatorResolver();
        this.newPanelChecker = new NewPanelChecker(graph.getSystemParameters());
        this.orderActionsApi = new OrderActionsApi(analytics);
    }

    /** The one per graph: the graph that the app (ComponentLocator) holds. */
    public static synchronized OrderScreenComponent of(DaggerAppComponent graph) {
        // Compares graphs by identity, so an equal but distinct graph still gets a new set. Being
        // a synchronized static method, it keeps two threads from building two sets for the same
        // graph at once.
        if (instance == null || instance.graph != graph) {
            instance = new OrderScreenGraph(graph);
        }
        return instance;
    }

    @Override
    public ProviderSet getAnalytics() {
        return analytics;
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public EventChannels getToastController() {
        // Forwarded on every call rather than stored, so it returns whatever the graph gives at
        // that time. The same holds for getOrderStatusUi, getPreferencesStore, getMapController,
        // getErrorReporter, getDispatchers and getCommandInvoker.
        return graph.getToastController();
    }

    @Override
    public Analytics getRouterFacade() {
        // Returns the same ProviderSet as getAnalytics, declared here as Analytics.
        return analytics;
    }

    @Override
    public NearbyWaypointUpdater getTimerSource() {
        return nearbyWaypointUpdater;
    }

    @Override
    public OrdersInteractor getOrderRepository() {
        return ordersInteractor;
    }

    @Override
    public CancelOrderInteractor getAppSettings() {
        // cancelOrderInteractor is taken from the graph, not built here, as are
        // orderActionsViewModel and navigatorResolver. The set keeps the instances the graph
        // returned at construction.
        return cancelOrderInteractor;
    }

    @Override
    public javax.inject.Provider getResourceManager() {
        return orderViewModelProvider;
    }

    @Override
    public AutoCancelTimerRemover getOrderStatusUi() {
        return graph.getAutoCancelTimerRemover();
    }

    @Override
    public PanicAlarmSender getPanicAlarmApi() {
        return panicAlarmSender;
    }

    @Override
    public AutoAssignPolicy getSoundPlayer() {
        return autoAssignPolicy;
    }

    @Override
    public OrderLocalStore getOrderLocalStore() {
        return orderLocalStore;
    }

    @Override
    public SheetStateHolder getPreferencesStore() {
        return graph.getSheetStateHolder();
    }

    @Override
    public ViewModelHolder getMapController() {
        return graph.getViewModelHolder();
    }

    @Override
    public OrderActionsViewModel getDriverSettings() {
        return orderActionsViewModel;
    }

    @Override
    public OrderTracker getOrderTracker() {
        return orderTracker;
    }

    @Override
    public LocationProvider getLocationProvider() {
        // locationProvider gets the app context and the shared orderInfoHolder, the same holder
        // that GetArrivalTime takes and getDatabase returns.
        return locationProvider;
    }

    @Override
    public OrderTimerHolder getOrderNavigator() {
        return orderTimerHolder;
    }

    @Override
    public OrderInfoHolder getDatabase() {
        return orderInfoHolder;
    }

    @Override
    public GetArrivalTime getUserSession() {
        return getArrivalTime;
    }

    @Override
    public NavigatorResolver getOrderStatusSource() {
        return navigatorResolver;
    }

    @Override
    public AppEvent getCacheManager() {
        return appEvent;
    }

    @Override
    public NewPanelChecker getNotificationHub() {
        return newPanelChecker;
    }

    @Override
    public OrderActionsApi getOrderActionsApi() {
        return orderActionsApi;
    }

    @Override
    public AppNavigator getDeviceInfo() {
        return appNavigator;
    }

    @Override
    public UnitEventTrigger getErrorReporter() {
        return graph.getUnitEventTrigger();
    }

    @Override
    public SoundsController getDispatchers() {
        return graph.getSoundsController();
    }

    @Override
    public IntermediatePointFlag getRouteService() {
        return intermediatePointFlag;
    }

    @Override
    public OrderActionsInvoker getCommandInvoker() {
        return graph.getCommandInvoker();
    }
}
