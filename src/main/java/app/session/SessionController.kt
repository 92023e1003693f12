package app.session

import app.auth.InvalidateSystemParameters
import app.password.PasswordSource
import app.signin.LoginUseCase
import callsign.CallsignSource
import javax.inject.Provider

/**
 * Starts the driver's session (SessionProviderFactory builds it for the phone login's code step): the
 * server's new session is kept where the app reads it (SessionSaver), and the system parameters of the
 * session before are dropped, so that the next server reply brings the new driver's. It is handed the
 * kept callsign and password, the phone, the login code and the callsign login as well; the phone
 * login asks for none of them.
 */
class SessionController(
    private val saveSession: SessionSaver,
    setSessionData: SessionData,
    getCallsign: CallsignSource,
    getPassword: PasswordSource,
    startSessionByCallsignProvider: Provider<*>,
    getPhoneProvider: Provider<*>,
    getLoginCodeProvider: Provider<*>,
    setLoginCodeProvider: Provider<*>,
    private val startSessionByPhoneProvider: Provider<*>,
    private val invalidateSystemParametersProvider: Provider<*>,
) {
    /** Signs in with the phone and the code texted to it; a wrong code is refused (ApiException) and keeps nothing. */
    suspend fun startByPhone(phone: String, code: String) {
        saveSession((startSessionByPhoneProvider.get() as LoginUseCase)(phone, code))
        (invalidateSystemParametersProvider.get() as InvalidateSystemParameters)()
    }
}
