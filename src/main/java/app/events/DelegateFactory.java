/*
 * Builds OrderUpdateHandler instances for a given CoroutineScope from twenty-two injected
 * Providers. Companion.create null-checks the providers and constructs the factory, which only
 * stores them. Each build call then wraps the first two providers in DoubleCheck.lazy and resolves
 * the other twenty at once, checking each for null and casting it to its expected type.
 * Companion.build then hands everything, scope first, to the OrderUpdateHandler constructor. The
 * factory keeps no state beyond its final provider fields, so build may be called any number of
 * times, and each call yields a new handler.
 */
package app.events;

import kotlinx.coroutines.CoroutineScope;

import app.driverstate.SetDriverLoadedState;

import java.util.Set;

import app.autoassignment.SetCurrentAutoAssignmentFilter;
import events.AppEvent;
import app.user.UserActivity;
import app.selectedauto.SetSelectedAutoId;
import app.counter.CounterLocalRepository;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import validation.LocationValidator;
import parameters.SystemParameters;
import app.requestedorders.RemoveFromRequestedOrders;
import sound.OrderSoundManager;
import app.wallet.SetVirtualCard;
import app.websocket.WebSocketController;

import app.driver2.AirModeRepository;
import app.driver2.CurrentDriverStatusRepository;
import app.driver2.DriverStateRepository;
import app.driver2.OrderInfoHolder;

public final class DelegateFactory {

    /**
     * Single shared Companion. It is created through the marker-taking constructor with null, and
     * that constructor just delegates to the private no-arg one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Provider fed from the constructor's setCurrentOrderStateLazy argument. build never calls get
     * on it directly but wraps it in DoubleCheck.lazy, so its value is created only when the
     * handler first asks the Lazy for it.
     */
    private final Provider setCurrentOrderState;
    /**
     * Same lazy treatment as setCurrentOrderState: it is resolved on the first Lazy.get, not at
     * build time.
     */
    private final Provider setDriverState;
    /**
     * This provider and the rest down to getMemorySystemParameter are resolved eagerly in build. A
     * failure in any of them therefore surfaces when a handler is built rather than later.
     */
    private final Provider counterLocalRepository;
    private final Provider currentOrderRepository;
    private final Provider currentDriverStatusRepository;
    private final Provider airModeRepository;
    private final Provider appEvent;
    private final Provider webSocketController;
    private final Provider eventDispatcher;
    /**
     * Despite its name, this provider must yield a java.util.Set. build casts its value to a raw
     * Set and passes it on unchanged.
     */
    private final Provider timersHandler;
    private final Provider setDriverLoadedState;
    private final Provider nextOrdersPool;
    private final Provider userActivity;
    private final Provider locationValidator;
    private final Provider orderSoundManager;
    /**
     * Must yield a CoroutineAction, not a boolean. build casts it to that type, so a binding of
     * another type fails with ClassCastException at build time.
     */
    private final Provider isSocketEnabled;
    private final Provider setVirtualCard;
    private final Provider removeFromRequestedOrders;
    private final Provider stateRepository;
    private final Provider setCurrentAutoAssignmentFilter;
    private final Provider setSelectedAutoId;
    private final Provider getMemorySystemParameter;

    /**
     * Every field is a raw Provider, so the compiler does not check argument order. A provider
     * passed in the wrong slot is caught only by the casts in build, and only when the types
     * differ.
     */
    public DelegateFactory(Provider setCurrentOrderStateLazy, Provider setDriverStateLazy, Provider counterLocalRepository, Provider currentOrderRepository, Provider currentDriverStatusRepository, Provider airModeRepository, Provider appEvent, Provider webSocketController, Provider eventDispatcher, Provider timersHandler, Provider setDriverLoadedState, Provider nextOrdersPool, Provider userActivity, Provider locationValidator, Provider orderSoundManager, Provider isSocketEnabled, Provider setVirtualCard, Provider removeFromRequestedOrders, Provider stateRepository, Provider setCurrentAutoAssignmentFilter, Provider setSelectedAutoId, Provider getMemorySystemParameter) {
        // Checks run in parameter order and throw on the first null argument, naming that
        // parameter. This happens before any field is assigned, so no factory is returned with
        // unset fields.
        Intrinsics.checkNotNullParameter(setCurrentOrderStateLazy, "setCurrentOrderStateLazy");
        Intrinsics.checkNotNullParameter(setDriverStateLazy, "setDriverStateLazy");
        Intrinsics.checkNotNullParameter(counterLocalRepository, "counterLocalRepository");
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        Intrinsics.checkNotNullParameter(currentDriverStatusRepository, "currentDriverStatusRepository");
        Intrinsics.checkNotNullParameter(airModeRepository, "airModeRepository");
        Intrinsics.checkNotNullParameter(appEvent, "appEvent");
        Intrinsics.checkNotNullParameter(webSocketController, "webSocketController");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        Intrinsics.checkNotNullParameter(timersHandler, "timersHandler");
        Intrinsics.checkNotNullParameter(setDriverLoadedState, "setDriverLoadedState");
        Intrinsics.checkNotNullParameter(nextOrdersPool, "nextOrdersPool");
        Intrinsics.checkNotNullParameter(userActivity, "userActivity");
        Intrinsics.checkNotNullParameter(locationValidator, "locationValidator");
        Intrinsics.checkNotNullParameter(orderSoundManager, "orderSoundManager");
        Intrinsics.checkNotNullParameter(isSocketEnabled, "isSocketEnabled");
        Intrinsics.checkNotNullParameter(setVirtualCard, "setVirtualCard");
        Intrinsics.checkNotNullParameter(removeFromRequestedOrders, "removeFromRequestedOrders");
        Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
        Intrinsics.checkNotNullParameter(setCurrentAutoAssignmentFilter, "setCurrentAutoAssignmentFilter");
        Intrinsics.checkNotNullParameter(setSelectedAutoId, "setSelectedAutoId");
        Intrinsics.checkNotNullParameter(getMemorySystemParameter, "getMemorySystemParameter");
        // Only references are stored; no provider's get is called during construction.
        this.setCurrentOrderState = setCurrentOrderStateLazy;
        this.setDriverState = setDriverStateLazy;
        this.counterLocalRepository = counterLocalRepository;
        this.currentOrderRepository = currentOrderRepository;
        this.currentDriverStatusRepository = currentDriverStatusRepository;
        this.airModeRepository = airModeRepository;
        this.appEvent = appEvent;
        this.webSocketController = webSocketController;
        this.eventDispatcher = eventDispatcher;
        this.timersHandler = timersHandler;
        this.setDriverLoadedState = setDriverLoadedState;
        this.nextOrdersPool = nextOrdersPool;
        this.userActivity = userActivity;
        this.locationValidator = locationValidator;
        this.orderSoundManager = orderSoundManager;
        this.isSocketEnabled = isSocketEnabled;
        this.setVirtualCard = setVirtualCard;
        this.removeFromRequestedOrders = removeFromRequestedOrders;
        this.stateRepository = stateRepository;
        this.setCurrentAutoAssignmentFilter = setCurrentAutoAssignmentFilter;
        this.setSelectedAutoId = setSelectedAutoId;
        this.getMemorySystemParameter = getMemorySystemParameter;
    }

    /**
     * Static entry point that forwards to Companion.create. Arguments are therefore null-checked
     * there and again in the constructor.
     */
    public static final DelegateFactory create(Provider setCurrentOrderStateLazy, Provider setDriverStateLazy, Provider counterLocalRepository, Provider currentOrderRepository, Provider currentDriverStatusRepository, Provider airModeRepository, Provider appEvent, Provider webSocketController, Provider eventDispatcher, Provider timersHandler, Provider setDriverLoadedState, Provider nextOrdersPool, Provider userActivity, Provider locationValidator, Provider orderSoundManager, Provider isSocketEnabled, Provider setVirtualCard, Provider removeFromRequestedOrders, Provider stateRepository, Provider setCurrentAutoAssignmentFilter, Provider setSelectedAutoId, Provider getMemorySystemParameter) {
        return Companion.create(setCurrentOrderStateLazy, setDriverStateLazy, counterLocalRepository, currentOrderRepository, currentDriverStatusRepository, airModeRepository, appEvent, webSocketController, eventDispatcher, timersHandler, setDriverLoadedState, nextOrdersPool, userActivity, locationValidator, orderSoundManager, isSocketEnabled, setVirtualCard, removeFromRequestedOrders, stateRepository, setCurrentAutoAssignmentFilter, setSelectedAutoId, getMemorySystemParameter);
    }

    /**
     * Produces a fresh handler on every call. For example, two builds on one factory give two
     * handlers, each with its own pair of Lazy wrappers, so each handler triggers its own first
     * get on setCurrentOrderState and setDriverState. The twenty eager providers are asked once
     * per build.
     */
    public final OrderUpdateHandler build(CoroutineScope coroutineScope) {
        // The scope is checked first, so a null scope fails before any provider is touched.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Companion companion = Companion;
        // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the
        // result, with locking for concurrent first access. Nothing is created at this point.
        Lazy setCurrentOrderStateLazy = DoubleCheck.lazy(this.setCurrentOrderState);
        Intrinsics.checkNotNullExpressionValue(setCurrentOrderStateLazy, "lazy(...)");
        // Wrapped separately from setCurrentOrderState, so forcing one Lazy never forces the
        // other.
        Lazy setDriverStateLazy = DoubleCheck.lazy(this.setDriverState);
        Intrinsics.checkNotNullExpressionValue(setDriverStateLazy, "lazy(...)");
        // From here on each provider is resolved immediately: get is called, the result is
        // null-checked with the message get(...), and then cast. The order of these statements is
        // the order in which the instances are obtained.
        Object obj = this.counterLocalRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Each cast relies on the binding producing exactly the named type. Otherwise
        // ClassCastException is thrown here and no handler is returned.
        CounterLocalRepository counterLocalRepositoryValue = (CounterLocalRepository) obj;
        Object obj2 = this.currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        OrderInfoHolder currentOrderRepositoryValue = (OrderInfoHolder) obj2;
        Object obj3 = this.currentDriverStatusRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        CurrentDriverStatusRepository currentDriverStatusRepositoryValue = (CurrentDriverStatusRepository) obj3;
        Object obj4 = this.airModeRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        AirModeRepository airModeRepositoryValue = (AirModeRepository) obj4;
        Object obj5 = this.appEvent.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        AppEvent appEventValue = (AppEvent) obj5;
        Object obj6 = this.webSocketController.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        WebSocketController webSocketControllerValue = (WebSocketController) obj6;
        Object obj7 = this.eventDispatcher.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        EventDispatcher eventDispatcherValue = (EventDispatcher) obj7;
        Object obj8 = this.timersHandler.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        // Raw Set cast: element types are not checked by this cast.
        Set timersHandlerValue = (Set) obj8;
        Object obj9 = this.setDriverLoadedState.get();
        Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
        SetDriverLoadedState setDriverLoadedStateValue = (SetDriverLoadedState) obj9;
        Object obj10 = this.nextOrdersPool.get();
        Intrinsics.checkNotNullExpressionValue(obj10, "get(...)");
        NextOrdersPool nextOrdersPoolValue = (NextOrdersPool) obj10;
        Object obj11 = this.userActivity.get();
        Intrinsics.checkNotNullExpressionValue(obj11, "get(...)");
        UserActivity userActivityValue = (UserActivity) obj11;
        Object obj12 = this.locationValidator.get();
        Intrinsics.checkNotNullExpressionValue(obj12, "get(...)");
        LocationValidator locationValidatorValue = (LocationValidator) obj12;
        Object obj13 = this.orderSoundManager.get();
        Intrinsics.checkNotNullExpressionValue(obj13, "get(...)");
        OrderSoundManager orderSoundManagerValue = (OrderSoundManager) obj13;
        Object obj14 = this.isSocketEnabled.get();
        Intrinsics.checkNotNullExpressionValue(obj14, "get(...)");
        // Cast to a raw CoroutineAction, so its result type T is not checked here.
        CoroutineAction isSocketEnabledValue = (CoroutineAction) obj14;
        Object obj15 = this.setVirtualCard.get();
        Intrinsics.checkNotNullExpressionValue(obj15, "get(...)");
        SetVirtualCard setVirtualCardValue = (SetVirtualCard) obj15;
        Object obj16 = this.removeFromRequestedOrders.get();
        Intrinsics.checkNotNullExpressionValue(obj16, "get(...)");
        RemoveFromRequestedOrders removeFromRequestedOrdersValue = (RemoveFromRequestedOrders) obj16;
        Object obj17 = this.stateRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj17, "get(...)");
        DriverStateRepository stateRepositoryValue = (DriverStateRepository) obj17;
        Object obj18 = this.setCurrentAutoAssignmentFilter.get();
        Intrinsics.checkNotNullExpressionValue(obj18, "get(...)");
        SetCurrentAutoAssignmentFilter setCurrentAutoAssignmentFilterValue = (SetCurrentAutoAssignmentFilter) obj18;
        Object obj19 = this.setSelectedAutoId.get();
        Intrinsics.checkNotNullExpressionValue(obj19, "get(...)");
        SetSelectedAutoId setSelectedAutoIdValue = (SetSelectedAutoId) obj19;
        Object obj20 = this.getMemorySystemParameter.get();
        Intrinsics.checkNotNullExpressionValue(obj20, "get(...)");
        SystemParameters getMemorySystemParameterValue = (SystemParameters) obj20;
        // Arguments go to Companion.build in the positional order the OrderUpdateHandler
        // constructor expects. The scope comes first, then both Lazy wrappers, then the eagerly
        // resolved values.
        return companion.build(coroutineScope, setCurrentOrderStateLazy, setDriverStateLazy, counterLocalRepositoryValue, currentOrderRepositoryValue, currentDriverStatusRepositoryValue, airModeRepositoryValue, appEventValue, webSocketControllerValue, eventDispatcherValue, timersHandlerValue, setDriverLoadedStateValue, nextOrdersPoolValue, userActivityValue, locationValidatorValue, orderSoundManagerValue, isSocketEnabledValue, setVirtualCardValue, removeFromRequestedOrdersValue, stateRepositoryValue, setCurrentAutoAssignmentFilterValue, setSelectedAutoIdValue, getMemorySystemParameterValue);
    }

    /**
     * Static helpers: one builds the factory from providers, the other builds a handler from
     * already-resolved values.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one and
         * is used for the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Null-checks all twenty-two providers and constructs the factory. Argument order must
         * match the constructor, since every parameter has the same raw Provider type.
         */
        public final DelegateFactory create(Provider setCurrentOrderStateLazy, Provider setDriverStateLazy, Provider counterLocalRepository, Provider currentOrderRepository, Provider currentDriverStatusRepository, Provider airModeRepository, Provider appEvent, Provider webSocketController, Provider eventDispatcher, Provider timersHandler, Provider setDriverLoadedState, Provider nextOrdersPool, Provider userActivity, Provider locationValidator, Provider orderSoundManager, Provider isSocketEnabled, Provider setVirtualCard, Provider removeFromRequestedOrders, Provider stateRepository, Provider setCurrentAutoAssignmentFilter, Provider setSelectedAutoId, Provider getMemorySystemParameter) {
            Intrinsics.checkNotNullParameter(setCurrentOrderStateLazy, "setCurrentOrderStateLazy");
            Intrinsics.checkNotNullParameter(setDriverStateLazy, "setDriverStateLazy");
            Intrinsics.checkNotNullParameter(counterLocalRepository, "counterLocalRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(currentDriverStatusRepository, "currentDriverStatusRepository");
            Intrinsics.checkNotNullParameter(airModeRepository, "airModeRepository");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            Intrinsics.checkNotNullParameter(webSocketController, "webSocketController");
            Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
            Intrinsics.checkNotNullParameter(timersHandler, "timersHandler");
            Intrinsics.checkNotNullParameter(setDriverLoadedState, "setDriverLoadedState");
            Intrinsics.checkNotNullParameter(nextOrdersPool, "nextOrdersPool");
            Intrinsics.checkNotNullParameter(userActivity, "userActivity");
            Intrinsics.checkNotNullParameter(locationValidator, "locationValidator");
            Intrinsics.checkNotNullParameter(orderSoundManager, "orderSoundManager");
            Intrinsics.checkNotNullParameter(isSocketEnabled, "isSocketEnabled");
            Intrinsics.checkNotNullParameter(setVirtualCard, "setVirtualCard");
            Intrinsics.checkNotNullParameter(removeFromRequestedOrders, "removeFromRequestedOrders");
            Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
            Intrinsics.checkNotNullParameter(setCurrentAutoAssignmentFilter, "setCurrentAutoAssignmentFilter");
            Intrinsics.checkNotNullParameter(setSelectedAutoId, "setSelectedAutoId");
            Intrinsics.checkNotNullParameter(getMemorySystemParameter, "getMemorySystemParameter");
            // The constructor repeats these null checks, so both entry points reject null
            // providers.
            return new DelegateFactory(setCurrentOrderStateLazy, setDriverStateLazy, counterLocalRepository, currentOrderRepository, currentDriverStatusRepository, airModeRepository, appEvent, webSocketController, eventDispatcher, timersHandler, setDriverLoadedState, nextOrdersPool, userActivity, locationValidator, orderSoundManager, isSocketEnabled, setVirtualCard, removeFromRequestedOrders, stateRepository, setCurrentAutoAssignmentFilter, setSelectedAutoId, getMemorySystemParameter);
        }

        /**
         * Builds a handler directly from resolved values, so no providers are involved. The first
         * two values stay as Lazy and are not forced here.
         */
        public final OrderUpdateHandler build(CoroutineScope coroutineScope, Lazy setCurrentOrderStateLazy, Lazy setDriverStateLazy, CounterLocalRepository counterLocalRepository, OrderInfoHolder currentOrderRepository, CurrentDriverStatusRepository currentDriverStatusRepository, AirModeRepository airModeRepository, AppEvent appEvent, WebSocketController webSocketController, EventDispatcher eventDispatcher, Set timersHandler, SetDriverLoadedState setDriverLoadedState, NextOrdersPool nextOrdersPool, UserActivity userActivity, LocationValidator locationValidator, OrderSoundManager orderSoundManager, CoroutineAction isSocketEnabled, SetVirtualCard setVirtualCard, RemoveFromRequestedOrders removeFromRequestedOrders, DriverStateRepository stateRepository, SetCurrentAutoAssignmentFilter setCurrentAutoAssignmentFilter, SetSelectedAutoId setSelectedAutoId, SystemParameters getMemorySystemParameter) {
            // All twenty-three arguments are null-checked before construction, so the handler
            // constructor receives no null through this path.
            Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
            Intrinsics.checkNotNullParameter(setCurrentOrderStateLazy, "setCurrentOrderStateLazy");
            Intrinsics.checkNotNullParameter(setDriverStateLazy, "setDriverStateLazy");
            Intrinsics.checkNotNullParameter(counterLocalRepository, "counterLocalRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(currentDriverStatusRepository, "currentDriverStatusRepository");
            Intrinsics.checkNotNullParameter(airModeRepository, "airModeRepository");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            Intrinsics.checkNotNullParameter(webSocketController, "webSocketController");
            Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
            Intrinsics.checkNotNullParameter(timersHandler, "timersHandler");
            Intrinsics.checkNotNullParameter(setDriverLoadedState, "setDriverLoadedState");
            Intrinsics.checkNotNullParameter(nextOrdersPool, "nextOrdersPool");
            Intrinsics.checkNotNullParameter(userActivity, "userActivity");
            Intrinsics.checkNotNullParameter(locationValidator, "locationValidator");
            Intrinsics.checkNotNullParameter(orderSoundManager, "orderSoundManager");
            Intrinsics.checkNotNullParameter(isSocketEnabled, "isSocketEnabled");
            Intrinsics.checkNotNullParameter(setVirtualCard, "setVirtualCard");
            Intrinsics.checkNotNullParameter(removeFromRequestedOrders, "removeFromRequestedOrders");
            Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
            Intrinsics.checkNotNullParameter(setCurrentAutoAssignmentFilter, "setCurrentAutoAssignmentFilter");
            Intrinsics.checkNotNullParameter(setSelectedAutoId, "setSelectedAutoId");
            Intrinsics.checkNotNullParameter(getMemorySystemParameter, "getMemorySystemParameter");
            // Passes the arguments on in unchanged order: scope, the two Lazy wrappers, then the
            // twenty resolved values.
            return new OrderUpdateHandler(coroutineScope, setCurrentOrderStateLazy, setDriverStateLazy, counterLocalRepository, currentOrderRepository, currentDriverStatusRepository, airModeRepository, appEvent, webSocketController, eventDispatcher, timersHandler, setDriverLoadedState, nextOrdersPool, userActivity, locationValidator, orderSoundManager, isSocketEnabled, setVirtualCard, removeFromRequestedOrders, stateRepository, setCurrentAutoAssignmentFilter, setSelectedAutoId, getMemorySystemParameter);
        }
    }
}
