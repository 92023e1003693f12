package model

/**
 * Which of the order zones an order belongs to, as the server names it (OrderFullInfo's
 * "ZoneType"): on offer to everyone, the driver's own current, pre-booked or closed order.
 */
enum class OrderPaymentType {
    FREE, MY_ACTIVE, MY_ADVANCE, MY_CLOSED;

    companion object {
        /** An absent or unknown zone type is FREE. */
        fun fromZoneType(zoneType: String?): OrderPaymentType = entries.firstOrNull { it.name == zoneType } ?: FREE
    }
}
