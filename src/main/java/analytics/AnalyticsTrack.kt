@file:JvmName("AnalyticsTrack")

package analytics

/** Logs the event [name] with the parameters that [fill] puts. */
fun track(tracker: AnalyticsTracker, name: String, fill: AnalyticsEvent.() -> Unit) {
    tracker.logEvent(name, AnalyticsEvent().apply(fill))
}
