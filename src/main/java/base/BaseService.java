package base;

import androidx.lifecycle.LifecycleService;

import javax.inject.Provider;

import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import app.events.OrderUpdateHandler;
import app.events.UnitEventTrigger;
import app.main.SheetStateHolder;
import app.order.ui.AutoCancelTimerRemover;
import app.sound.SoundsController;

import callsign.CallsignSource;

import commands.CommandInvoker;

import dialogs.DialogMapper;

import events.AppEvent;

import network.HttpClient;

import orders.OfferRepository;
import orders.OrderController;
import orders.ServiceConfig;
import orders.ServiceContext;

import scheduler.RequestScheduler;

import tracking.StatusTracker;

import validation.LocationValidator;

/**
 * The base of DriverService: a LifecycleService (its observers live as long as it does) whose
 * fields the app graph fills through ServiceComponent.inject when the service is created.
 */
public abstract class BaseService extends LifecycleService {

    public Provider<SoundsController> soundsController;
    public Provider<AppEvent> appEvent;
    public Provider<RequestScheduler> requestSchedulerProvider;
    public OrderController.Factory orderControllerFactory;
    public Provider<OrderUpdateHandler.Factory> orderUpdateHandlerFactoryProvider;
    public ServiceConfig.Factory serviceConfigFactory;
    public ServiceContext.Factory serviceContextFactory;
    public Provider<AutoCancelTimerRemover> autoCancelTimerRemoverProvider;
    public Provider<CommandInvoker> orderActionsInvokerProvider;
    public Provider<UnitEventTrigger> unitEventTriggerProvider;
    public Provider<EventChannels> eventChannelsProvider;
    public Provider<HttpClient> httpClientProvider;
    public Provider<SheetStateHolder> sheetStateProvider;
    public Provider<DialogMapper> dialogMapper;
    public OrderInfoHolder orderState;
    /** Checks the location fixes that the order's zone flags rest on. */
    public LocationValidator settingsStore;
    public OfferRepository orderRepository;
    public StatusTracker statusTracker;
    public Provider<ArrivalPolicy> arrivalPolicyProvider;
    public Provider<ServiceHelper> serviceHelperProvider;
    /** The driver's profile: its name is the callsign. */
    public Provider<CallsignSource> profileProvider;
    public Provider<UpdateParamsFactory> updateParamsFactoryProvider;

    /** Applies each update reply; the service makes it in onCreate and drops it in onDestroy. */
    protected OrderUpdateHandler orderUpdateHandler;

    public Provider<DialogMapper> dialogMapperProvider() {
        return dialogMapper;
    }

    /** Shows the driver's status as the service's notification. */
    public abstract void showStatusNotification();

    /** The screen attached to the service, or null while none is. */
    public abstract ActivityCallback getActivity();

    /** The controller that shows the messages reaching the service. */
    public abstract OrderController getController();
}
