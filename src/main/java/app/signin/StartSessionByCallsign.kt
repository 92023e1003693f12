package app.signin

import session.UserSession

/** Signs the driver in with the callsign and password: the server's new session. */
class StartSessionByCallsign(private val authService: AuthService) {
    suspend operator fun invoke(callsign: String, password: String): UserSession =
        authService.loginByCallsign(callsign, password)
}
