package app.config

import network.HttpClient
import network.HttpRequest

/**
 * The dispatch server's side of the driver's session (HttpBackedProvider builds it over the app's
 * HttpClient): "Logout" ends the session of the token, which then opens no call. A session that
 * has ended already is refused (ApiException).
 */
class SessionSource(private val httpClient: HttpClient) {
    suspend fun logout(token: String) {
        httpClient.send("Logout", HttpRequest().apply { addParam("token" to token) })
    }
}
