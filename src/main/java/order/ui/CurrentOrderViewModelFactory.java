/*
 * Builds a CurrentOrderViewModel for a given SavedStateHandle from six injected Providers. The
 * static create and the constructor only store the Providers. createViewModel asks each one for a
 * value at call time, checks that none returned null, casts each to the type the view model
 * constructor takes and passes them with the handle to Companion.newInstance. Because values are
 * fetched on every call, two createViewModel calls can receive different instances if a Provider
 * does not cache.
 */
package order.ui;

import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;

import app.driver2.OrderInfoHolder;
import app.sync.CallToClientUseCase;
import app.sync.GetVoIpConnectionState;
import app.sync.RepositoryUseCase;

import com.priravik.driver.feature.order.CurrentOrderViewModel;

import events.AppEvent;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentOrderViewModelFactory {
    public static final Companion Companion = new Companion(null);

    /**
     * Shortcut to Companion.create; no Provider is queried until createViewModel runs.
     */
    public static final CurrentOrderViewModelFactory create(Provider callToClient, Provider currentOrderRepository, Provider getVoIpConnectionState, Provider analytics, Provider appEvent, Provider getTypeCallToClient) {
        return Companion.create(callToClient, currentOrderRepository, getVoIpConnectionState, analytics, appEvent, getTypeCallToClient);
    }

    private final Provider analytics;

    private final Provider appEvent;

    private final Provider callToClient;

    /**
     * Names do not match the cast types: this Provider yields an OrderInfoHolder, and
     * getTypeCallToClient yields a RepositoryUseCase.
     */
    private final Provider currentOrderRepository;

    private final Provider getTypeCallToClient;

    private final Provider getVoIpConnectionState;
    /**
     * The Providers themselves are not null-checked; a null one surfaces only when createViewModel
     * calls get() on it.
     */
    public CurrentOrderViewModelFactory(Provider callToClient, Provider currentOrderRepository, Provider getVoIpConnectionState, Provider analytics, Provider appEvent, Provider getTypeCallToClient) {
        super();
        this.callToClient = callToClient;
        this.currentOrderRepository = currentOrderRepository;
        this.getVoIpConnectionState = getVoIpConnectionState;
        this.analytics = analytics;
        this.appEvent = appEvent;
        this.getTypeCallToClient = getTypeCallToClient;
    }
    public CurrentOrderViewModel createViewModel(SavedStateHandle stateHandle) {
        // The handle is checked first, so a null handle fails before any Provider is queried.
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        CurrentOrderViewModelFactory.Companion companion = CurrentOrderViewModelFactory.Companion;
        // Providers are queried in constructor-parameter order, once each, and every result is
        // checked non-null before the next one is fetched.
        Object callToClientInstance = this.callToClient.get();
        Intrinsics.checkNotNullExpressionValue(callToClientInstance, "get(...)");
        Object currentOrderRepositoryInstance = this.currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(currentOrderRepositoryInstance, "get(...)");
        Object getVoIpConnectionStateInstance = this.getVoIpConnectionState.get();
        Intrinsics.checkNotNullExpressionValue(getVoIpConnectionStateInstance, "get(...)");
        Object analyticsInstance = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsInstance, "get(...)");
        Object appEventInstance = this.appEvent.get();
        Intrinsics.checkNotNullExpressionValue(appEventInstance, "get(...)");
        Object getTypeCallToClientInstance = this.getTypeCallToClient.get();
        Intrinsics.checkNotNullExpressionValue(getTypeCallToClientInstance, "get(...)");
        // Each cast throws ClassCastException if a Provider was bound to a different type, and the
        // argument order must match newInstance's parameters.
        return companion.newInstance(stateHandle, ((CallToClientUseCase)callToClientInstance), ((OrderInfoHolder)currentOrderRepositoryInstance), ((GetVoIpConnectionState)getVoIpConnectionStateInstance), ((Analytics)analyticsInstance), ((AppEvent)appEventInstance), ((RepositoryUseCase)getTypeCallToClientInstance));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CurrentOrderViewModelFactory create(Provider callToClient, Provider currentOrderRepository, Provider getVoIpConnectionState, Provider analytics, Provider appEvent, Provider getTypeCallToClient) {
            return new CurrentOrderViewModelFactory(callToClient, currentOrderRepository, getVoIpConnectionState, analytics, appEvent, getTypeCallToClient);
        }

        /**
         * Calls the constructor directly with no checks, so callers that bypass createViewModel
         * take over the null checking.
         */
        public final CurrentOrderViewModel newInstance(SavedStateHandle stateHandle, CallToClientUseCase callToClient, OrderInfoHolder currentOrderRepository, GetVoIpConnectionState getVoIpConnectionState, Analytics analytics, AppEvent appEvent, RepositoryUseCase getTypeCallToClient) {
            return new CurrentOrderViewModel(stateHandle, callToClient, currentOrderRepository, getVoIpConnectionState, analytics, appEvent, getTypeCallToClient);
        }
    }
}
