package offers

import analytics.Analytics
import analytics.Params

/** Analytics of an offered order's screen: the driver left the offer, it being a requested order or not. */
class OfferEvents(private val orderId: Long, private val analytics: Analytics) {
    fun track(requested: Boolean) {
        analytics.logEvent("offer_closed", Params().put("oid", orderId).put("requested", requested))
    }
}
