package com.priravik.analytics.data.models

/** Where the analytics session's initialization stands (SessionRepository). */
enum class InitializationState {
    Unknown,
    Initialized,
    Failed,
}

/** One parameter of the analytics session, sent with each batch of its events. */
data class SessionParam(val name: String, val value: String?)

/** The analytics config that the session source gives (AnalyticsSession) and ConfigRepository applies. */
data class PriravikAnalyticsConfig(val analyticsTransferConfig: AnalyticsTransferConfig?)

/**
 * How the stored events are sent: at most batchSize events a batch, a batch every sendIntervalMillis,
 * and the analytics HTTP client's timeouts (AnalyticsModule.HttpClientModule).
 */
data class AnalyticsTransferConfig(val batchSize: Int, val sendIntervalMillis: Long, val timeout: TimeoutConfig?) {
    data class TimeoutConfig(val connectMillis: Long, val readMillis: Long, val writeMillis: Long)
}
