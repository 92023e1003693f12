/*
 * Runs one start-up pass in viewModelScope when the presenter is created, and again each time
 * onErrorDismissed is called. Each pass emits on messages the single Event that next() returns.
 * Any exception from a step becomes ShowError, while cancellation is rethrown. state turns
 * invisible only on the login and main-screen paths, so the finish dialog, Recreate and errors
 * leave the splash picture showing. Dependencies come through Providers and a Lazy, so each is
 * obtained by get() when its step is reached.
 */
package com.quararo.login.splash

import javax.inject.Provider
import analytics.Analytics
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ClearNetworkLogList
import app.auth.FetchRemoteConfig
import app.auth.GetCurrentLanguage
import app.auth.GetDefaultSetting
import app.auth.GetRemoteConfig
import app.auth.GetSession
import app.auth.InitAnimateMarquee
import app.auth.InitValidateLocation
import app.auth.InstalledPackagesAnalytics
import app.auth.NotificationUtils
import app.auth.OpenConnection
import app.auth.PhoneAuthChecker
import app.auth.SelectLanguage
import app.auth.SendAbTestingAnalytics
import app.auth.SetNativeHost
import app.auth.SuspectDeviceDetector
import app.core.DriverApplication
import app.methodcache.MethodCallLogger
import app.methodcache.MethodStackClearer
import app.password.PasswordSource
import callsign.CallsignSource
import commands.CommandInvoker
import commands.SendAppStateCommand.AppStateCommandFactory
import config.ConfigurationApk
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The launcher's first screen (SplashFragment): it readies the app (debug logs, native host,
 * notification channel, language, remote config), checks the device, then opens the main screen
 * when a session is open on this device and the server confirms it, or the login otherwise: the
 * callsign login when a callsign was used before or phone login is off, the phone login else.
 * A failure is shown, and dismissing it starts again.
 */
class SplashPresenter(
    private val context: Context,
    private val analytics: Analytics,
    private val sendAppStateCommandFactory: AppStateCommandFactory,
    private val configurationApk: ConfigurationApk,
    private val fetchRemoteConfigProvider: Provider<FetchRemoteConfig>,
    private val getRemoteConfigProvider: Provider<GetRemoteConfig>,
    private val notificationUtilsProvider: Provider<NotificationUtils>,
    private val commandInvokerProvider: Provider<CommandInvoker>,
    private val openConnectionProvider: Provider<OpenConnection>,
    private val getDefaultSettingProvider: Provider<GetDefaultSetting>,
    private val getCallsignProvider: Provider<CallsignSource>,
    private val getPasswordProvider: Provider<PasswordSource>,
    private val loginFeatureFlagProvider: Provider<PhoneAuthChecker>,
    private val sendAbTestingAnalyticsProvider: Provider<SendAbTestingAnalytics>,
    private val getCurrentLanguageProvider: Provider<GetCurrentLanguage>,
    private val selectLanguageProvider: Provider<SelectLanguage>,
    private val getSessionProvider: Provider<GetSession>,
    private val addMethodInvokeLazy: dagger.Lazy<MethodCallLogger>,
    private val clearMethodsStackTraceProvider: Provider<MethodStackClearer>,
    private val setNativeHostProvider: Provider<SetNativeHost>,
    private val clearNetworkLogListProvider: Provider<ClearNetworkLogList>,
    private val initValidateLocationProvider: Provider<InitValidateLocation>,
    private val initAnimateMarqueeProvider: Provider<InitAnimateMarquee>,
    private val suspectDeviceDetectorProvider: Provider<SuspectDeviceDetector>,
    private val installedPackagesAnalyticsProvider: Provider<InstalledPackagesAnalytics>,
) : ViewModel() {

    /** What the splash shows: its picture, while nothing else covers it. */
    class State(val isVisible: Boolean)

    // Every pass emits one of these: next() returns all but ShowError, which start() builds from a
    // thrown exception.
    sealed class Event {
        object ShowFinishDialog : Event()
        class ShowError(val error: Throwable) : Event()
        object Recreate : Event()
        object OpenMainScreen : Event()
        object NavigateDefault : Event()
        /**
         * flag is the phone-login setting that next() reads.
         */
        class NavigateWithFlag(val flag: Boolean) : Event()
    }

    // Starts visible, so the splash picture shows while next() is still deciding.
    private val _state = MutableLiveData(State(true))
    val state: LiveData<State> = _state

    private val _messages = MutableEventSource<Event>()
    val messages: LiveData<Event> = _messages

    init {
        // The pass starts as soon as the presenter is constructed, possibly before any view
        // observes messages.
        start()
    }

    fun onErrorDismissed() {
        // The whole pass runs again from the top, including the clearing steps and the device
        // check.
        start()
    }

    private fun start() {
        viewModelScope.launch {
            try {
                _messages.emit(next())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _messages.emit(Event.ShowError(e))
            }
        }
    }

    private suspend fun next(): Event {
        // The method and network logs are cleared before the splash entry is logged, so this
        // pass's entry comes after the clear.
        clearMethodsStackTraceProvider.get().clear()
        clearNetworkLogListProvider.get()()
        addMethodInvokeLazy.get().log("splash", mapOf("version" to configurationApk.isRelease().toString()))
        setNativeHostProvider.get()(configurationApk.getServerUrl())
        initValidateLocationProvider.get()()
        initAnimateMarqueeProvider.get()()
        notificationUtilsProvider.get().createChannels()
        // The device check comes after the set-up steps and before language, config and session,
        // so a suspect device gets ShowFinishDialog with none of those loaded.
        if (suspectDeviceDetectorProvider.get().isSuspect()) {
            return Event.ShowFinishDialog
        }
        // The stored language wins, and the default setting is used only when none is stored. A
        // true result from selectLanguage ends the pass with Recreate before remote config or the
        // session is touched.
        val language = getCurrentLanguageProvider.get()() ?: getDefaultSettingProvider.get()()
        if (selectLanguageProvider.get()(language)) {
            return Event.Recreate
        }
        // The fetch runs before the A/B analytics step, which receives the GetRemoteConfig use
        // case itself rather than a value.
        fetchRemoteConfigProvider.get()()
        sendAbTestingAnalyticsProvider.get()(getRemoteConfigProvider.get())
        installedPackagesAnalyticsProvider.get()()

        val session = getSessionProvider.get()()
        // With a stored session, the connection opens and the start app-state command is queued
        // before OpenMainScreen. A throw from either becomes ShowError, and the splash stays
        // visible.
        if (session != null) {
            openConnectionProvider.get()(session)
            commandInvokerProvider.get().enqueue(sendAppStateCommandFactory.create("start"))
            analytics.logEvent("splash_session")
            // The app has started for a signed-in driver: the screens now keep their place
            // (BaseActivity) and bind DriverService (startDriverServiceIfNeeded).
            DriverApplication.paused = true
            _state.value = State(false)
            return Event.OpenMainScreen
        }
        val phoneLogin = loginFeatureFlagProvider.get().isPhoneAuthEnabled()
        // Counts as a past callsign login only when both a callsign and a password are stored; if
        // either is empty, phone login is chosen whenever it is enabled.
        val usedCallsign = getCallsignProvider.get()().isNotEmpty() && getPasswordProvider.get()().isNotEmpty()
        _state.value = State(false)
        // If phone login is on and nothing is stored, the result is NavigateDefault. If phone
        // login is on and a callsign and password are stored, the result is
        // NavigateWithFlag(true). If phone login is off, the result is NavigateWithFlag(false)
        // whatever is stored.
        return if (phoneLogin && !usedCallsign) Event.NavigateDefault else Event.NavigateWithFlag(phoneLogin)
    }
}
