package app.session

import app.session2.SessionTokenHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Signs the driver out (the settings' sign-out, the logout deep link): the session that this device
 * keeps is dropped at once, so that the screens find none and the app goes back to its login, and
 * the server ends it (app.signin.SessionRepository, "Logout") with the token it had. One that the
 * server has ended already, or that it can't be told of now, is gone here all the same.
 */
class LogoutHolder(
    private val sessionTokenHolder: SessionTokenHolder,
    private val localSession: G7.SessionRepository,
    private val remoteSession: app.signin.SessionRepository,
    private val scope: CoroutineScope,
) {
    fun logout() {
        val token = sessionTokenHolder.sessionToken ?: return
        localSession.clear()
        scope.launch { runCatching { remoteSession.logout(token) } }
    }
}
