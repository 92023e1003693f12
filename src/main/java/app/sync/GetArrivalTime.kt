package app.sync

import app.driver2.OrderInfoHolder

/**
 * The minutes the driver needs to reach the client of the current order, as the server proposes
 * them (the order's ArrivalTimeIsLong); 0 while there is no order.
 */
class GetArrivalTime(private val currentOrderRepository: OrderInfoHolder) {
    operator fun invoke(): Int = currentOrderRepository.orderInfoFlow.value?.arrivalTimeIsLong?.toInt() ?: 0
}
