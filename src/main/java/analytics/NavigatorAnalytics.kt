package analytics

/**
 * The map tab's analytics events. Once a sender is set, events go through it with the screen they
 * were tracked on; before that, straight to Analytics.
 */
class NavigatorAnalytics(private val analytics: Analytics) {

    private var screen: String? = null
    private var sender: ((String, Params) -> Unit)? = null

    fun setEventSender(screen: String?, sender: (String, Params) -> Unit) {
        this.screen = screen
        this.sender = sender
    }

    fun trackOrderCardClick(orderId: String?) = track("bOrderCard", Params.of("id_order", orderId))

    /** The map tab opened, with the current order's id (null without one). */
    fun f(orderId: String?) = track("bNavigatorTabOpen", Params.of("id_order", orderId))

    fun trackOnlineWithoutOrder() = track("sMapOnlineWithoutOrder", Params())

    fun trackOnlineWithOrder() = track("sMapOnlineWithOrder", Params())

    fun trackOffline() = track("sMapOffline", Params())

    private fun track(event: String, params: Params) {
        screen?.let { params.put("screen", it) }
        sender?.invoke(event, params) ?: analytics.logEvent(event, params)
    }
}
