package app.signin

import session.UserSession

/** Signs the driver in with the phone and the code texted to it: the server's new session. */
class LoginUseCase(private val authService: AuthService) {
    suspend operator fun invoke(phone: String, code: String): UserSession = authService.login(phone, code)
}
