package com.priravik.screen.login.login_by_callsign

import javax.inject.Provider
import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.InvalidateSystemParameters
import app.auth.SetCallsign
import app.auth.SetPassword
import app.password.PasswordSource
import app.session.SessionSaver
import app.signin.StartSessionByCallsign
import callsign.CallsignSource
import config.ConfigurationApk
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import network.HttpClient

/**
 * The callsign login (EnterCallsignFragment; LoginViewModelFactory builds it): it offers the
 * callsign and password used before, signs in with them at the server, keeps the session where the
 * splash reads it and the callsign and password for the next start, and drops the system parameters
 * of the session before. The screen's arguments (savedStateHandle) say whether the phone login is
 * on, and whether this screen came first (from the splash) or from the phone login. The arguments
 * it takes in the factory's order and does not read (the sign-out, system problems, country,
 * password reminder, session data, default settings) it is handed for jobs of the login that ask
 * nothing of them here.
 */
class LoginByCallsignViewModel(
    savedStateHandle: SavedStateHandle,
    configurationApk: ConfigurationApk,
    httpClient: HttpClient,
    logoutHolderProvider: Provider<*>,
    systemProblemFeatureFlagProvider: Provider<*>,
    getDefaultSettingsProvider: Provider<*>,
    observeCurrentCountryProvider: Provider<*>,
    private val getCallsignProvider: Provider<CallsignSource>,
    private val getPasswordProvider: Provider<PasswordSource>,
    remindPasswordProvider: Provider<*>,
    private val startSessionByCallsignProvider: Provider<StartSessionByCallsign>,
    private val saveSessionProvider: Provider<SessionSaver>,
    setSessionDataProvider: Provider<*>,
    private val setCallsignProvider: Provider<SetCallsign>,
    private val setPasswordProvider: Provider<SetPassword>,
    setSystemProblemsProvider: Provider<*>,
    private val invalidateSystemParametersProvider: Provider<InvalidateSystemParameters>,
    private val loginAnalytics: dagger.Lazy<Analytics>,
) : ViewModel() {

    sealed class Event {
        object SignedIn : Event()
        class Failed(val error: Throwable) : Event()
    }

    private val _events = MutableEventSource<Event>()
    val events: LiveData<Event> = _events

    val loginByPhoneEnabled: Boolean = savedStateHandle.get<Boolean>("login_by_phone_enabled") == true

    val isFirstScreen: Boolean = savedStateHandle.get<Boolean>("is_first_screen") == true

    /** The callsign and password used before, for the form to start from. */
    fun savedCallsign(): String = getCallsignProvider.get()()

    fun savedPassword(): String = getPasswordProvider.get()()

    fun onLogin(callsign: String, password: String) {
        viewModelScope.launch {
            try {
                val session = startSessionByCallsignProvider.get()(callsign.trim(), password)
                saveSessionProvider.get()(session)
                setCallsignProvider.get()(callsign.trim())
                setPasswordProvider.get()(password)
                invalidateSystemParametersProvider.get()()
                loginAnalytics.get().logEvent("login_by_callsign")
                _events.emit(Event.SignedIn)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _events.emit(Event.Failed(e))
            }
        }
    }
}
