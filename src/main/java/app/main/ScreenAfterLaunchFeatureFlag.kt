package app.main

import app.auth.FetchRemoteConfig

/** The remote config that the tab after launch rests on, fetched before the tab is chosen. */
class ScreenAfterLaunchFeatureFlag(private val fetchRemoteConfig: FetchRemoteConfig) {
    suspend fun fetch() = fetchRemoteConfig()
}
