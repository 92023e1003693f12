package analytics

/**
 * The arrival notification's event: the order, its tariff, the driver's distance to the pick-up
 * point when the notice first showed and when it was sent.
 */
open class ArrivalAnalytics : Analytics() {
    fun track(orderId: String, tariff: String, firstDistance: String, sendDistance: String) {
        logEvent(
            "bArrivalNotification",
            Params.of("id_order", orderId).put("tariff", tariff)
                .put("distance_first", firstDistance).put("distance_send", sendDistance)
        )
    }
}
