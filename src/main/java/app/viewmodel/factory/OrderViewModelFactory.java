/*
 * Builds OrderNavigatorViewModel instances from five dependency providers and a SavedStateHandle,
 * in the same way as the navigator factory but with an extra OrdersInteractor. The constructor
 * stores the providers after rejecting nulls. Each createViewModel call resolves every provider
 * once, checks that the value is non-null and casts it to its concrete type. It then delegates to
 * Creator.createViewModel, which null-checks the arguments again and calls the view model
 * constructor. The static creator instance backs both the static create shortcut and
 * createViewModel.
 */
package app.viewmodel.factory;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

import analytics.Analytics;

import app.driver2.OrderInfoHolder;

import app.wiring.NavigatorResolver;
import app.wiring.OrdersInteractor;

import com.quararo.navigator.OrderNavigatorViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import preferences.PreferencesManager;

public final class OrderViewModelFactory {
    /**
     * A factory can never hold a null provider; the values they supply are checked only later,
     * when a view model is built.
     */
    public OrderViewModelFactory(Provider ordersInteractor, Provider navigatorsInteractor, Provider preferencesManager, Provider analytics, Provider currentOrderRepository) {
        Intrinsics.checkNotNullParameter(ordersInteractor, "ordersInteractor");
        Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        this.ordersInteractor = ordersInteractor;
        this.navigatorsInteractor = navigatorsInteractor;
        this.preferencesManager = preferencesManager;
        this.analytics = analytics;
        this.currentOrderRepository = currentOrderRepository;
    }

    /**
     * Raw providers: nothing checks the type of the supplied value until the cast in
     * createViewModel.
     */
    private final Provider ordersInteractor;
    private final Provider navigatorsInteractor;
    private final Provider preferencesManager;
    private final Provider analytics;
    private final Provider currentOrderRepository;

    /**
     * The null passed in goes to the marker parameter, which the constructor ignores.
     */
    public static final Creator creator = new Creator(null);

    /**
     * Static entry point that goes through creator.create, so the same null checks apply as with
     * the constructor.
     */
    public static final OrderViewModelFactory create(Provider ordersInteractor, Provider navigatorsInteractor, Provider preferencesManager, Provider analytics, Provider currentOrderRepository) {
        return creator.create(ordersInteractor, navigatorsInteractor, preferencesManager, analytics, currentOrderRepository);
    }

    /**
     * Providers are read in the order ordersInteractor, navigatorsInteractor, preferencesManager,
     * analytics, currentOrderRepository. The first null value stops the build before the later
     * providers are asked. Calling this twice asks every provider again, so each view model gets
     * whatever its provider scope hands out.
     */
    public final OrderNavigatorViewModel createViewModel(SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");

        Creator creator = OrderViewModelFactory.creator;
        Object obj = ordersInteractor.get();
        // Fails with the "get(...)" message if the provider returned null.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        OrdersInteractor ordersInteractor = (OrdersInteractor) obj;
        Object obj2 = navigatorsInteractor.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        NavigatorResolver navigatorsInteractor = (NavigatorResolver) obj2;
        Object obj3 = preferencesManager.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        PreferencesManager preferencesManager = (PreferencesManager) obj3;
        Object obj4 = analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        Analytics analytics = (Analytics) obj4;
        Object obj5 = currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        // The last value is cast inline instead of through a local, with the same effect.
        return creator.createViewModel(stateHandle, ordersInteractor, navigatorsInteractor, preferencesManager, analytics, (OrderInfoHolder) obj5);
    }

    public static final class Creator {

        /**
         * The marker argument is never read; this constructor only forwards to the private one.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        private Creator() {
        }

        public final OrderViewModelFactory create(Provider ordersInteractor, Provider navigatorsInteractor, Provider preferencesManager, Provider analytics, Provider currentOrderRepository) {
            Intrinsics.checkNotNullParameter(ordersInteractor, "ordersInteractor");
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            return new OrderViewModelFactory(ordersInteractor, navigatorsInteractor, preferencesManager, analytics, currentOrderRepository);
        }

        /**
         * Usable without providers when the caller already holds the dependencies; the public
         * signature is why every argument is checked again.
         */
        public final OrderNavigatorViewModel createViewModel(SavedStateHandle stateHandle, OrdersInteractor ordersInteractor, NavigatorResolver navigatorsInteractor, PreferencesManager preferencesManager, Analytics analytics, OrderInfoHolder currentOrderRepository) {
            Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
            Intrinsics.checkNotNullParameter(ordersInteractor, "ordersInteractor");
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            return new OrderNavigatorViewModel(stateHandle, ordersInteractor, navigatorsInteractor, preferencesManager, analytics, currentOrderRepository);
        }
    }
}
