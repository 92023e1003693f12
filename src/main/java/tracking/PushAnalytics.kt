/*
 * Logs one push_shown event per call through the app's Analytics, with the push's fields as its
 * parameters.
 */
package tracking

import analytics.Analytics
import analytics.Params

/** The push notifications' analytics event (PushNotifier): a batch of pushes was shown. */
class PushAnalytics(private val analytics: Analytics) {
    fun trackPushShown(
        hasIcon: Boolean,
        notifyMode: String?,
        showType: String?,
        ttl: Int?,
        serverMessageId: String?,
        type: String?,
    ) {
        // Params.of opens the chain with has_icon; each put adds one key, and nullable values are
        // passed on unchanged.
        analytics.logEvent(
            "push_shown",
            Params.of("has_icon", hasIcon).put("notify_mode", notifyMode).put("show_type", showType)
                .put("ttl", ttl).put("server_message_id", serverMessageId).put("type", type)
        )
    }
}
