/*
 * Supplies OrderListVisibilityChecker instances from three Providers: the feature flag checker,
 * the driver status repository and the current order holder. get() resolves them in that order,
 * checks each for null, casts it and passes all three to the companion, which builds a new checker
 * on every call. The static create and the companion's Provider overload build the provider
 * itself. The companion's other overload builds a checker directly from already resolved objects.
 */
package app.main;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.driver2.OrderInfoHolder;
import app.driver2.DriverStatusRepository;

public final class OrderListVisibilityCheckerProvider implements Fj.d_2 {
    /**
     * The fields are declared in a different order from the parameters. Every create method and
     * get() uses the parameter order: featureFlag, statusRepository, currentOrderRepository.
     */
    private final Provider currentOrderRepository;
    private final Provider statusRepository;
    private final Provider featureFlag;
    /**
     * Static, so it is ready before the static create below is first called.
     */
    public static final Companion Companion = new Companion(null);

    public OrderListVisibilityCheckerProvider(Provider featureFlag, Provider statusRepository, Provider currentOrderRepository) {
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        Intrinsics.checkNotNullParameter(statusRepository, "statusRepository");
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        this.featureFlag = featureFlag;
        this.statusRepository = statusRepository;
        this.currentOrderRepository = currentOrderRepository;
    }

    /**
     * Positional arguments: flag, status, order. Because the Providers are raw, a swapped pair
     * compiles and surfaces only at the casts in get(), if at all.
     */
    public static final OrderListVisibilityCheckerProvider create(Provider provider, Provider provider2, Provider provider3) {
        return Companion.create(provider, provider2, provider3);
    }

    @Override
    public OrderListVisibilityChecker get() {
        Companion companion = Companion;
        // A null from any Provider throws at its check before the checker is built, and the
        // Providers after it are not asked.
        Object obj = this.featureFlag.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FeatureFlagChecker featureFlagChecker = (FeatureFlagChecker) obj;
        Object obj2 = this.statusRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        // The value must be a DriverStatusRepository, since that is the type the checker's
        // constructor takes.
        DriverStatusRepository statusRepository = (DriverStatusRepository) obj2;
        Object obj3 = this.currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        return companion.create(featureFlagChecker, statusRepository, (OrderInfoHolder) obj3);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the provider only; none of the three Providers is called until get().
         */
        public final OrderListVisibilityCheckerProvider create(Provider featureFlag, Provider statusRepository, Provider currentOrderRepository) {
            Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
            Intrinsics.checkNotNullParameter(statusRepository, "statusRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            return new OrderListVisibilityCheckerProvider(featureFlag, statusRepository, currentOrderRepository);
        }

        /**
         * The overload is chosen by argument type: resolved objects give a checker, and Providers
         * give a provider.
         */
        public final OrderListVisibilityChecker create(FeatureFlagChecker featureFlag, DriverStatusRepository statusRepository, OrderInfoHolder currentOrderRepository) {
            Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
            Intrinsics.checkNotNullParameter(statusRepository, "statusRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            return new OrderListVisibilityChecker(featureFlag, statusRepository, currentOrderRepository);
        }
    }
}
