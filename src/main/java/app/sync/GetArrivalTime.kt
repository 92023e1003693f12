package app.sync

import Tf.TimerLimits
import app.driver2.OrderInfoHolder

/**
 * The minutes the driver needs to reach the client of the current order, as the server proposes
 * them (the order's ArrivalTimeIsLong); 0 while there is no order.
 */
class GetArrivalTime(private val currentOrderRepository: OrderInfoHolder) {
    operator fun invoke(): Int = currentOrderRepository.orderInfoFlow.value?.arrivalTimeIsLong?.toInt() ?: 0

    /** The offer panel's slider: up to an hour, starting at the proposed minutes. */
    val limits: TimerLimits get() = TimerLimits(MAX_MINUTES, invoke())

    private companion object {
        const val MAX_MINUTES = 60
    }
}
