/*
 * Emits whether auto-assign controls should be visible, recomputed whenever the driver status flow
 * or the current order flow emits.
 */
package app.main

import app.driver2.OrderInfoHolder
import app.driver2.DriverStatusRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import providers.FlowProvider

class AutoAssignVisibilityProvider(
    private val featureFlag: FeatureFlagChecker,
    private val statusRepository: DriverStatusRepository,
    private val currentOrderRepository: OrderInfoHolder,
) : FlowProvider<Boolean> {
    override fun invoke(): Flow<Boolean> {
        return combine(statusRepository.statusFlow, currentOrderRepository.orderInfoFlow) { status, orderInfo ->
            val isOrderListHidden = featureFlag.isOrderListHidden()
            val isAutoAssignEnabled = status?.isAutoAssignEnabled == true
            // The result is false only when the order list is hidden, auto-assign is off or the
            // status is null, and there is no current order.
            !isOrderListHidden || isAutoAssignEnabled || orderInfo != null
        }
    }
}
