/*
 * Drives a code-activation screen, exposing a resend countdown, loading and submit-enable flags,
 * and a success event as LiveData. The countdown starts at construction from the saved resend
 * timeout, and again whenever fetchStatus gets a timeout back. updateCode stores the typed code
 * and whether it is accepted, which feeds canSubmit. activate sends that code with the saved uuid
 * and fires submitEvents on success, sharing the activating flag with onError so a failed
 * activation is tracked once.
 */
package com.quararo.calsavo.activatebase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import config.ConfigurationApk
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import events.MutableEventSource
import livedata.combineLatest
import app.signin.CodeLoginSession
import app.signin.Timeout
import timer.tickerFlow
import tracking.Analytics

class ActivateBaseViewModel(
    stateHandle: SavedStateHandle,
    private val configuration: ConfigurationApk,
    private val interactor: CodeLoginSession,
    private val analytics: Analytics
) : BaseViewModel() {

    private val state = ServiceInfo.from(stateHandle)

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    val feedbackUrl: LiveData<String> = liveData {
        // Only the first configured scheme is used; with no schemes nothing is emitted.
        configuration.schemes().firstOrNull()?.let { scheme ->
            val url = "$scheme://app?action=feedback"
            emit(url)
        }
    }

    private val pendingEvents = MutableLiveData<CodeTimerState>()
    val events: LiveData<CodeTimerState> = pendingEvents

    private val codeAccepted = MutableLiveData(false)

    /**
     * Enabled only when the code is accepted and no request is loading; a null loading value
     * counts as not loading.
     */
    val canSubmit: LiveData<Boolean> = combineLatest(codeAccepted, loading) { x: Boolean?, y: Boolean? ->
        x == true && y != true
    }

    private val submitTrigger = MutableEventSource<Unit>()
    val submitEvents: LiveData<Unit> = submitTrigger

    private var code = ""

    private var activating = false

    init {
        // A saved timeout of zero or less means the wait is already over, so Finished is posted
        // instead of counting down.
        val timeout = state.resendTimeout.let { timeout ->
            if (timeout > 0) {
                Timeout(timeout)
            } else {
                null
            }
        }

        if (timeout == null) {
            pendingEvents.postValue(CodeTimerState.Finished)
        } else {
            startCountdown(timeout)
        }
    }

    private fun startCountdown(initial: Timeout) {
        tickerFlow(TimeUnit.SECONDS.toMillis(1), initial.seconds)
            .onEach {
                // Emits the seconds left: for example, initial 30 and tick value 5 give
                // Timeout(25).
                pendingEvents.postValue(CodeTimerState.Ticking(Timeout(initial.seconds - it)))
            }
            .onCompletion { cause ->
                // Only a countdown that ran to its end unlocks the next step
                if (cause == null) pendingEvents.postValue(CodeTimerState.Finished)
            }
            .launchIn(scope = viewModelScope)
    }

    override fun onError(e: Exception) {
        super.onError(e)

        // Reports a failed activation only when the error arrives while activate is between
        // setting and clearing the flag.
        if (activating) {
            activating = false
            analytics.trackActivation(false)
        }

        loadingState.setValue(false)
    }

    fun updateCode(code: String, accepted: Boolean) {
        this.code = code
        codeAccepted.postValue(accepted)
    }

    fun fetchStatus() = launch {
        loadingState.setValue(true)

        // startCountdown returns Unit, never null, so the elvis branch runs only when requestCode
        // gives no timeout.
        interactor.requestCode().timeout?.let { timeout -> startCountdown(timeout) }
            ?: pendingEvents.postValue(CodeTimerState.Finished)

        loadingState.setValue(false)
    }

    fun activate() = launch {
        analytics.trackActivationStart()
        loadingState.setValue(true)

        // Set just before the call and cleared just after it, so onError can tell an activation
        // failure from other errors.
        activating = true

        interactor.activate(state.uuid, code)

        activating = false

        analytics.trackActivation(true)

        submitTrigger.p(Unit)

        loadingState.setValue(false)
    }

    interface ActivateBaseViewModelFactory {
        fun create(stateHandle: SavedStateHandle): ActivateBaseViewModel
    }
}
