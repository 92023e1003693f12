/*
 * Supplies OrderActionsViewModel instances from three injected providers: driver status, current
 * order and navigators. get() pulls one value from each provider, rejects null, casts it to its
 * expected type and hands all three to Companion.newOrderActions, which constructs the view model.
 * The static and Companion create methods only build the factory. No view model exists until get()
 * is called, and each call builds a new one.
 */
package app.order.injection;

import com.priravik.driver.feature.order.actions.OrderActionsViewModel;

import app.driver2.DriverStatusRepository;
import app.driver2.OrderInfoHolder;
import app.wiring.NavigatorResolver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import Fj.d_2;

import javax.inject.Provider;

public final class OrderActionsFactory implements d_2 {
    public static final Companion FACTORY = new Companion(null);
    /**
     * Held as given and not resolved until get(); the casts in get() fix the type each provider
     * must yield.
     */
    private final Provider currentOrderProvider;
    private final Provider driverStatusProvider;
    private final Provider navigatorsProvider;

    /**
     * Arguments are driver status, current order, navigators in that order; all share type Provider, so
     * swapping two compiles but wires them wrongly.
     */
    public OrderActionsFactory(Provider driverStatusRepository, Provider currentOrderRepository, Provider navigatorsInteractor) {
        Intrinsics.checkNotNullParameter(driverStatusRepository, "driverStatusRepository");
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
        this.driverStatusProvider = driverStatusRepository;
        this.currentOrderProvider = currentOrderRepository;
        this.navigatorsProvider = navigatorsInteractor;
    }

    /**
     * Static entry that delegates to the shared FACTORY, which rejects null providers before
     * constructing.
     */
    public static final OrderActionsFactory create(Provider driverStatusRepository, Provider currentOrderRepository, Provider navigatorsInteractor) {
        return FACTORY.create(driverStatusRepository, currentOrderRepository, navigatorsInteractor);
    }

    @Override
    public OrderActionsViewModel get() {
        Companion companion = FACTORY;
        // A provider returning null fails here with the given message, and a value of the wrong
        // type fails at the cast on the next line.
        Object obj = this.driverStatusProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DriverStatusRepository driverStatusRepository = (DriverStatusRepository) obj;
        Object obj2 = this.currentOrderProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        OrderInfoHolder orderInfoHolder = (OrderInfoHolder) obj2;
        Object obj3 = this.navigatorsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        // The navigators value is cast inline, so a wrong type fails here, after the other two
        // providers have already been called.
        return companion.newOrderActions(driverStatusRepository, orderInfoHolder, (NavigatorResolver) obj3);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only forwards to the private no-argument
         * constructor, and FACTORY is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final OrderActionsFactory create(Provider driverStatusRepository, Provider currentOrderRepository, Provider navigatorsInteractor) {
            Intrinsics.checkNotNullParameter(driverStatusRepository, "driverStatusRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            return new OrderActionsFactory(driverStatusRepository, currentOrderRepository, navigatorsInteractor);
        }

        /**
         * Builds a new view model per call, passing the arguments in the same order with driver
         * status first.
         */
        public final OrderActionsViewModel newOrderActions(DriverStatusRepository driverStatusRepository, OrderInfoHolder currentOrderRepository, NavigatorResolver navigatorsInteractor) {
            Intrinsics.checkNotNullParameter(driverStatusRepository, "driverStatusRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            return new OrderActionsViewModel(driverStatusRepository, currentOrderRepository, navigatorsInteractor);
        }
    }
}
