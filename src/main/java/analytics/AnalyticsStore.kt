package analytics

/** Sends a screen's analytics events with the screen (its activity) they come from. */
class AnalyticsStore(private val analytics: Analytics) {
    fun send(screen: Class<*>, event: String, params: Params) {
        analytics.logEvent(event, params.put("activity", screen.simpleName))
    }
}
