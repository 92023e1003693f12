package app.analytics.di

import Em.Q_2
import android.app.Application
import app.user.Resolver
import com.priravik.analytics.data.models.AnalyticsTransferConfig
import com.priravik.analytics.data.models.PriravikAnalyticsConfig
import com.priravik.analytics.data.models.SessionParam
import config.ConfigurationApk
import dagger.Lazy
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's analytics session, the session source of AnalyticsManager's initialization: its state is
 * the analytics host, the app's server address (the same server setting as the rest of the app); its
 * event hands the session's params (the user, the driver, the base, the locale, the position, the app's
 * version, the device's pseudo id, the request-error events flag) to the analytics and gives the
 * config: none without a server address, where nothing could be sent.
 */
class AnalyticsSession(
    @Suppress("UNUSED_PARAMETER") application: Application,
    private val priravikAnalyticsLazy: Lazy<AnalyticsLogger>,
    private val getUserIdProvider: Provider<Resolver>,
    private val getBaseIdProvider: Provider<*>,
    private val getDriverIdProvider: Provider<*>,
    private val localeProvider: Provider<Locale>,
    private val locationProvider: Provider<*>,
    private val configurationApk: ConfigurationApk,
    private val getPseudoUuidUseCaseProvider: Provider<PseudoUuidSource>,
    private val shouldSendRequestErrorEventFeatureFlagLazy: Lazy<*>,
) : SessionEventSource {

    override fun observeState(): Q_2<*> = object : Q_2<String>, StateFlow<String> by MutableStateFlow(configurationApk.serverUrl) {}

    override suspend fun emitEvent(): PriravikAnalyticsConfig? {
        if (configurationApk.serverUrl.isBlank()) return null
        val analytics = priravikAnalyticsLazy.get()
        listOf(
            SessionParam("user_id", getUserIdProvider.get().value()?.toString()),
            SessionParam("driver_id", getDriverIdProvider.get()?.toString()),
            SessionParam("base_id", getBaseIdProvider.get()?.toString()),
            SessionParam("locale", localeProvider.get().toLanguageTag()),
            SessionParam("location", locationProvider.get()?.toString()),
            SessionParam("app_version", configurationApk.getVersionName("")),
            SessionParam("pseudo_uuid", pseudoUuid()?.toString()),
            SessionParam("request_error_events", shouldSendRequestErrorEventFeatureFlagLazy.get()?.toString()),
        ).forEach(analytics::addSessionParam)
        return PriravikAnalyticsConfig(
            AnalyticsTransferConfig(BATCH_SIZE, SEND_INTERVAL_MILLIS, AnalyticsTransferConfig.TimeoutConfig(TIMEOUT_MILLIS, TIMEOUT_MILLIS, TIMEOUT_MILLIS))
        )
    }

    /** The device's pseudo id: PseudoUuidSource is a suspend call in its compiled form. */
    private suspend fun pseudoUuid(): Any? = suspendCoroutineUninterceptedOrReturn { getPseudoUuidUseCaseProvider.get().getPseudoUuid(it) }

    private companion object {
        const val BATCH_SIZE = 50
        const val SEND_INTERVAL_MILLIS = 5_000L
        const val TIMEOUT_MILLIS = 15_000L
    }
}
