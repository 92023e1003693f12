/*
 * Dependency interface for the order panels, where each getter hands out one service from the app
 * graph. Instances come from OrderScreenGraph, built over the DaggerAppComponent that
 * ComponentLocator finds for a context. lazyComponentOf wraps that lookup in a Kotlin Lazy tied to
 * an OrderActionView, so the lookup waits until the view first needs a dependency.
 * ComponentFactory also offers the lookup directly for any context.
 */
package app.panel;

import android.content.Context;

import com.priravik.driver.feature.commandinvoker.OrderActionsInvoker;

import analytics.Analytics;
import events.AppEvent;
import app.routes.ComponentLocator;
import app.order.action.OrderActionsViewModel;
import app.events.EventChannels;
import app.events.UnitEventTrigger;
import app.settings.IntermediatePointFlag;
import network.HttpClient;
import app.order.injection.ViewModelHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import location.LocationProvider;
import navigation.AppNavigator;
import orderactions.OrderActionsApi;
import app.driver2.OrderInfoHolder;
import orders.OrderLocalStore;
import orders.OrderTracker;
import javax.inject.Provider;
import registry.ProviderSet;
import app.settings3.AutoAssignPolicy;
import app.settings3.NewPanelChecker;
import app.sound.SoundsController;
import app.main.SheetStateHolder;
import app.sync.GetArrivalTime;
import app.order.ui.AutoCancelTimerRemover;
import app.order.ui.OrderTimerHolder;
import app.orders.waypoint.NearbyWaypointUpdater;
import app.wiring.CancelOrderInteractor;
import app.wiring.NavigatorResolver;
import app.wiring.OrdersInteractor;

public interface OrderScreenComponent {
    Analytics getRouterFacade();

    ProviderSet getAnalytics();

    NearbyWaypointUpdater getTimerSource();

    OrdersInteractor getOrderRepository();

    CancelOrderInteractor getAppSettings();

    Provider getResourceManager();

    AutoCancelTimerRemover getOrderStatusUi();

    HttpClient getHttpClient();

    PanicAlarmSender getPanicAlarmApi();

    AutoAssignPolicy getSoundPlayer();

    OrderLocalStore getOrderLocalStore();

    SheetStateHolder getPreferencesStore();

    ViewModelHolder getMapController();

    OrderActionsViewModel getDriverSettings();

    OrderTracker getOrderTracker();

    LocationProvider getLocationProvider();

    OrderTimerHolder getOrderNavigator();

    OrderInfoHolder getDatabase();

    GetArrivalTime getUserSession();

    NavigatorResolver getOrderStatusSource();

    AppEvent getCacheManager();

    NewPanelChecker getNotificationHub();

    /**
     * Interface fields are implicitly public static final, so this is one shared ComponentFactory
     * for all callers.
     */
    ComponentFactory Companion = ComponentFactory.instance;

    /**
     * Each call builds a new Lazy, so every OrderActionView resolves and holds its own component
     * reference.
     */
    static Lazy<OrderScreenComponent> lazyComponentOf(OrderActionView controlView) {
        return Companion.createLazyComponent(controlView);
    }

    OrderActionsApi getOrderActionsApi();

    AppNavigator getDeviceInfo();

    UnitEventTrigger getErrorReporter();

    SoundsController getDispatchers();

    IntermediatePointFlag getRouteService();

    OrderActionsInvoker getCommandInvoker();

    EventChannels getToastController();

    /**
     * The private constructor leaves instance as the only object of this class.
     */
    final class ComponentFactory {

        static final ComponentFactory instance = new ComponentFactory();

        private ComponentFactory() {
        }

        /**
         * Does the same lookup as ControllerComponentInitializer, but for any context, and runs it
         * immediately on every call instead of caching it.
         */
        public final OrderScreenComponent getComponent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Throws ClassCastException if the located object is not the app graph.
            return app.di.OrderScreenGraph.of((app.di.DaggerAppComponent) ComponentLocator.locate(context));
        }

        /**
         * Lazily resolves the component from the context of the given control view.
         *
         * @param controlView view whose context locates the component
         * @return lazy holder of the component
         */
        public final Lazy<OrderScreenComponent> createLazyComponent(OrderActionView controlView) {
            Intrinsics.checkNotNullParameter(controlView, "controlView");
            // LazyKt.lazy defaults to synchronized initialization, so two first readers never run
            // the initializer at the same time.
            return LazyKt.lazy(new ControllerComponentInitializer(controlView));
        }
    }
}
