package app.analytics.di

import android.content.Context
import android.os.Build
import app.auth.GetRemoteConfig
import app.install.GetInstallSource
import app.user.Resolver
import config.ConfigurationApk
import connection.ObserveConnection
import javax.inject.Provider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import mcc.GetMcc

/**
 * The device and the app as each batch of analytics events describes them (BatchManager): the app,
 * the installer, the network's country code and the connection, the user's id and the remote config's
 * A/B group.
 */
class ContextProvider(
    private val context: Context,
    private val configurationApk: ConfigurationApk,
    private val getUserId: Resolver,
    private val getInstallSource: GetInstallSource,
    private val getMcc: GetMcc,
    private val observeConnection: ObserveConnection,
    private val getRemoteConfigProvider: Provider<GetRemoteConfig>,
) {
    suspend fun values(): Map<String, String?> = mapOf(
        "app_id" to configurationApk.applicationId(),
        "app_version" to configurationApk.getVersionName(""),
        "os_version" to Build.VERSION.RELEASE,
        "device" to Build.MODEL,
        "install_source" to getInstallSource.invoke(context),
        "mcc" to getMcc.fetch()?.toString(),
        "connection" to observeConnection(),
        "user_id" to getUserId.value()?.toString(),
        "ab_group" to getRemoteConfigProvider.get()("ab_group", "none"),
    )
}

/** The resolver's value: Resolver is a suspend call in its compiled form. */
internal suspend fun Resolver.value(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    resolve(continuation)
}
