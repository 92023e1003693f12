/*
 * Builds a new OrderStatusViewModel from thirteen providers each time get is called. The providers
 * are stored at construction after null checks. get then pulls a value from twelve of them in a
 * fixed order, checks each value for null and casts it to the type the view model needs. It passes
 * the results to Factory.createPresenter. The sounds controller provider reaches the view model
 * unresolved. Because every stored reference is a raw Provider, a wrongly wired binding is not
 * caught when this provider is created. It shows up only when get runs, as a ClassCastException or
 * a failed null check.
 */
package order.autocancel;

import network.HttpClient;
import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import app.events.UnitEventTrigger;
import app.order.ui.AutoCancelTimerRemover;
import app.settings3.AutoAssignPolicy;
import app.sync.GetArrivalTime;
import app.wiring.CancelOrderInteractor;
import commands.CommandInvoker;
import pricedetails.PriceDetailsRepository;
import events.AppEvent;
import analytics.Analytics;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the package's Factory interface through get. Nothing is cached, so two get calls
 * yield two separate view models, each built from whatever the providers return at that moment.
 */
public final class PresenterProvider implements order.autocancel.Factory {

    /**
     * Holds both ways of building: createPresenter from values already resolved, and create from
     * providers.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Takes resolved values, so it can be called with plain objects and bypass the providers
         * entirely. Its thirteen arguments are checked and passed to the view model constructor in
         * the same order.
         */
        public final OrderStatusViewModel createPresenter(OrderInfoHolder currentOrderRepository, CommandInvoker orderActionsInvoker, CancelOrderInteractor cancelOrderInteractor, Analytics analytics, PriceDetailsRepository priceDetailsRepository, GetArrivalTime getArrivalTime, AutoCancelTimerRemover autoCancelTimerRemover, UnitEventTrigger foregroundNotificationController, AppEvent appEvent, EventChannels toastController, HttpClient httpClient, AutoAssignPolicy cancelAutoAssignOrderViaDialogFlag, Provider provider) {
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(orderActionsInvoker, "orderActionsInvoker");
            Intrinsics.checkNotNullParameter(cancelOrderInteractor, "cancelOrderInteractor");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(priceDetailsRepository, "priceDetailsRepository");
            Intrinsics.checkNotNullParameter(getArrivalTime, "getArrivalTime");
            Intrinsics.checkNotNullParameter(autoCancelTimerRemover, "autoCancelTimerRemover");
            Intrinsics.checkNotNullParameter(foregroundNotificationController, "foregroundNotificationController");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            Intrinsics.checkNotNullParameter(toastController, "toastController");
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(cancelAutoAssignOrderViaDialogFlag, "cancelAutoAssignOrderViaDialogFlag");
            // The parameter is named provider, but a null is reported as soundsControllerProvider,
            // the name used by create and the constructor.
            Intrinsics.checkNotNullParameter(provider, "soundsControllerProvider");
            return new OrderStatusViewModel(currentOrderRepository, orderActionsInvoker, cancelOrderInteractor, analytics, priceDetailsRepository, getArrivalTime, autoCancelTimerRemover, foregroundNotificationController, appEvent, toastController, httpClient, cancelAutoAssignOrderViaDialogFlag, provider);
        }

        /**
         * Provider-based counterpart of the constructor: it checks all thirteen arguments and
         * builds a PresenterProvider in the same order. This order differs from DelegateFactory's
         * eleven. currentOrderRepository comes first, cancelAutoAssignOrderViaDialogFlag is added
         * twelfth, and soundsControllerProvider moves from sixth place there to last here.
         */
        public final PresenterProvider create(Provider currentOrderRepository, Provider orderActionsInvoker, Provider cancelOrderInteractor, Provider analytics, Provider priceDetailsRepository, Provider getArrivalTime, Provider autoCancelTimerRemover, Provider foregroundNotificationController, Provider appEvent, Provider toastController, Provider httpClient, Provider cancelAutoAssignOrderViaDialogFlag, Provider soundsControllerProvider) {
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(orderActionsInvoker, "orderActionsInvoker");
            Intrinsics.checkNotNullParameter(cancelOrderInteractor, "cancelOrderInteractor");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(priceDetailsRepository, "priceDetailsRepository");
            Intrinsics.checkNotNullParameter(getArrivalTime, "getArrivalTime");
            Intrinsics.checkNotNullParameter(autoCancelTimerRemover, "autoCancelTimerRemover");
            Intrinsics.checkNotNullParameter(foregroundNotificationController, "foregroundNotificationController");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            Intrinsics.checkNotNullParameter(toastController, "toastController");
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(cancelAutoAssignOrderViaDialogFlag, "cancelAutoAssignOrderViaDialogFlag");
            Intrinsics.checkNotNullParameter(soundsControllerProvider, "soundsControllerProvider");
            return new PresenterProvider(currentOrderRepository, orderActionsInvoker, cancelOrderInteractor, analytics, priceDetailsRepository, getArrivalTime, autoCancelTimerRemover, foregroundNotificationController, appEvent, toastController, httpClient, cancelAutoAssignOrderViaDialogFlag, soundsControllerProvider);
        }
    }

    /**
     * Shared instance used by the static create and by get. It has no fields, so calls through it
     * do not interact.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Fields are listed alphabetically, while the constructor and get follow parameter order, so
     * match by name when adding one.
     */
    private final Provider analytics;
    private final Provider appEvent;
    private final Provider autoCancelTimerRemover;
    private final Provider cancelAutoAssignOrderViaDialogFlag;
    private final Provider cancelOrderInteractor;

    private final Provider currentOrderRepository;
    private final Provider foregroundNotificationController;
    private final Provider getArrivalTime;
    private final Provider httpClient;
    private final Provider orderActionsInvoker;
    private final Provider priceDetailsRepository;
    private final Provider soundsControllerProvider;
    private final Provider toastController;

    /**
     * All thirteen checks run before any field is set.
     */
    public PresenterProvider(Provider currentOrderRepository, Provider orderActionsInvoker, Provider cancelOrderInteractor, Provider analytics, Provider priceDetailsRepository, Provider getArrivalTime, Provider autoCancelTimerRemover, Provider foregroundNotificationController, Provider appEvent, Provider toastController, Provider httpClient, Provider cancelAutoAssignOrderViaDialogFlag, Provider soundsControllerProvider) {
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        Intrinsics.checkNotNullParameter(orderActionsInvoker, "orderActionsInvoker");
        Intrinsics.checkNotNullParameter(cancelOrderInteractor, "cancelOrderInteractor");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(priceDetailsRepository, "priceDetailsRepository");
        Intrinsics.checkNotNullParameter(getArrivalTime, "getArrivalTime");
        Intrinsics.checkNotNullParameter(autoCancelTimerRemover, "autoCancelTimerRemover");
        Intrinsics.checkNotNullParameter(foregroundNotificationController, "foregroundNotificationController");
        Intrinsics.checkNotNullParameter(appEvent, "appEvent");
        Intrinsics.checkNotNullParameter(toastController, "toastController");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(cancelAutoAssignOrderViaDialogFlag, "cancelAutoAssignOrderViaDialogFlag");
        Intrinsics.checkNotNullParameter(soundsControllerProvider, "soundsControllerProvider");
        this.currentOrderRepository = currentOrderRepository;
        this.orderActionsInvoker = orderActionsInvoker;
        this.cancelOrderInteractor = cancelOrderInteractor;
        this.analytics = analytics;
        this.priceDetailsRepository = priceDetailsRepository;
        this.getArrivalTime = getArrivalTime;
        this.autoCancelTimerRemover = autoCancelTimerRemover;
        this.foregroundNotificationController = foregroundNotificationController;
        this.appEvent = appEvent;
        this.toastController = toastController;
        this.httpClient = httpClient;
        this.cancelAutoAssignOrderViaDialogFlag = cancelAutoAssignOrderViaDialogFlag;
        this.soundsControllerProvider = soundsControllerProvider;
    }

    /**
     * Static entry that forwards to factory.create, so the same null checks apply on either path.
     */
    public static final PresenterProvider create(Provider currentOrderRepository, Provider orderActionsInvoker, Provider cancelOrderInteractor, Provider analytics, Provider priceDetailsRepository, Provider getArrivalTime, Provider autoCancelTimerRemover, Provider foregroundNotificationController, Provider appEvent, Provider toastController, Provider httpClient, Provider cancelAutoAssignOrderViaDialogFlag, Provider soundsControllerProvider) {
        return factory.create(currentOrderRepository, orderActionsInvoker, cancelOrderInteractor, analytics, priceDetailsRepository, getArrivalTime, autoCancelTimerRemover, foregroundNotificationController, appEvent, toastController, httpClient, cancelAutoAssignOrderViaDialogFlag, soundsControllerProvider);
    }

    /**
     * Each call fetches fresh values from the providers in parameter order. If a provider throws
     * or returns null, the providers after it are not called and no view model is made. For
     * example, a null from httpClient stops at its check after the ten providers before it have
     * already been queried.
     */
    @Override
    public OrderStatusViewModel get() {
        // Goes through the shared factory, so the view model is built by the same createPresenter
        // that direct callers use.
        Factory companion = PresenterProvider.factory;
        // Each value goes through the same three steps: get, a null check with the message
        // get(...), then a cast. A binding of the wrong type fails at its cast, here at
        // OrderInfoHolder.
        Object repositoryValue = currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(repositoryValue, "get(...)");
        OrderInfoHolder repository = (OrderInfoHolder) repositoryValue;
        Object invokerValue = orderActionsInvoker.get();
        Intrinsics.checkNotNullExpressionValue(invokerValue, "get(...)");
        CommandInvoker invoker = (CommandInvoker) invokerValue;
        Object interactorValue = cancelOrderInteractor.get();
        Intrinsics.checkNotNullExpressionValue(interactorValue, "get(...)");
        CancelOrderInteractor interactor = (CancelOrderInteractor) interactorValue;
        Object analyticsValue = analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        Analytics analyticsService = (Analytics) analyticsValue;
        Object priceDetailsValue = priceDetailsRepository.get();
        Intrinsics.checkNotNullExpressionValue(priceDetailsValue, "get(...)");
        PriceDetailsRepository priceDetails = (PriceDetailsRepository) priceDetailsValue;
        Object arrivalTimeValue = getArrivalTime.get();
        Intrinsics.checkNotNullExpressionValue(arrivalTimeValue, "get(...)");
        GetArrivalTime arrivalTime = (GetArrivalTime) arrivalTimeValue;
        Object timerRemoverValue = autoCancelTimerRemover.get();
        Intrinsics.checkNotNullExpressionValue(timerRemoverValue, "get(...)");
        AutoCancelTimerRemover timerRemover = (AutoCancelTimerRemover) timerRemoverValue;
        Object notificationControllerValue = foregroundNotificationController.get();
        Intrinsics.checkNotNullExpressionValue(notificationControllerValue, "get(...)");
        UnitEventTrigger notificationController = (UnitEventTrigger) notificationControllerValue;
        Object appEventValue = appEvent.get();
        Intrinsics.checkNotNullExpressionValue(appEventValue, "get(...)");
        AppEvent event = (AppEvent) appEventValue;
        Object toastControllerValue = toastController.get();
        Intrinsics.checkNotNullExpressionValue(toastControllerValue, "get(...)");
        EventChannels toasts = (EventChannels) toastControllerValue;
        Object httpClientValue = httpClient.get();
        Intrinsics.checkNotNullExpressionValue(httpClientValue, "get(...)");
        HttpClient client = (HttpClient) httpClientValue;
        // This value is cast to AutoAssignPolicy inline in the call below rather than in its own
        // variable. A wrong type still throws ClassCastException, because arguments are evaluated
        // before the view model is built.
        Object flagValue = cancelAutoAssignOrderViaDialogFlag.get();
        Intrinsics.checkNotNullExpressionValue(flagValue, "get(...)");
        // The sounds controller is handed over as a provider, not resolved here.
        return companion.createPresenter(repository, invoker, interactor, analyticsService, priceDetails, arrivalTime, timerRemover, notificationController, event, toasts, client, (AutoAssignPolicy) flagValue, soundsControllerProvider);
    }
}
