package app.repositories

import analytics.Analytics
import config.ConfigurationApk
import network.HttpClient

/**
 * The server source of the default settings (RemoteRepositoryProvider); the app names no call for
 * them, so nothing asks it.
 */
class MainPreferencesEffect(
    val httpClient: HttpClient,
    val configurationApk: ConfigurationApk,
    val analytics: Analytics,
)
