/*
 * Decides whether the order list is shown by combining the HIDE_ORDER_LIST flag with the driver's
 * current status and current order. shouldShowOrderList reads the latest value of the status flow
 * and of the order flow each time it is called. The answer reflects what those flows hold at that
 * moment and is not pushed to anyone later.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import com.priravik.remote.dto.update_ex.StatusDto;

import app.driver2.OrderInfoHolder;
import app.driver2.DriverStatusRepository;

public final class OrderListVisibilityChecker {
    private final FeatureFlagChecker featureFlag;
    private final OrderInfoHolder currentOrderRepository;
    private final DriverStatusRepository statusRepository;

    public OrderListVisibilityChecker(FeatureFlagChecker featureFlag, DriverStatusRepository statusRepository, OrderInfoHolder currentOrderRepository) {
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        Intrinsics.checkNotNullParameter(statusRepository, "statusRepository");
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        this.featureFlag = featureFlag;
        this.statusRepository = statusRepository;
        this.currentOrderRepository = currentOrderRepository;
    }

    // The list stays visible unless the flag hides it, auto-assign is off and there is no current order.
    public final boolean shouldShowOrderList() {
        boolean orderListHidden = this.featureFlag.isOrderListHidden();
        boolean autoAssignEnabled = false;
        // A null status counts as auto-assign being off.
        StatusDto statusDto = (StatusDto) this.statusRepository.getStatusFlow().getValue();
        if (statusDto != null && statusDto.isAutoAssignEnabled()) {
            autoAssignEnabled = true;
        }
        // Any non-null order value counts as a current order, whatever it contains.
        boolean hasCurrentOrder = this.currentOrderRepository.getOrderInfoFlow().getValue() != null;
        // For example, with the flag hidden, a null status and an order present, the result is
        // true. With the flag hidden, auto-assign off and no order, the result is false.
        if (orderListHidden && !autoAssignEnabled && !hasCurrentOrder) {
            return false;
        }
        return true;
    }
}
