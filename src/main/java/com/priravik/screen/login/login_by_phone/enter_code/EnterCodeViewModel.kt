package com.priravik.screen.login.login_by_phone.enter_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.SessionController
import app.signin.CodeUseCase
import app.signin.nextResendTimeMs
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The code step of the phone login (EnterCodeFragmentNew): signs in with the phone and the texted
 * code, the session's controller keeping the session that the server opens, or says why it failed.
 * A new code may be asked for once the wait that the server set is over; the one before then is void.
 */
class EnterCodeViewModel(
    private val sessionController: SessionController,
    private val codeUseCase: CodeUseCase,
) : ViewModel() {

    sealed class Event {
        object SignedIn : Event()
        class CodeResent(val nextResendTimeMs: Long) : Event()
        class Failed(val error: Throwable) : Event()
    }

    private val _events = MutableEventSource<Event>()
    val events: LiveData<Event> = _events

    fun onLogin(phone: String, code: String) = launchStep {
        sessionController.startByPhone(phone, code.trim())
        Event.SignedIn
    }

    fun onResend(phone: String) = launchStep {
        Event.CodeResent(codeUseCase(phone).nextResendTimeMs())
    }

    private fun launchStep(step: suspend () -> Event) {
        viewModelScope.launch {
            try {
                _events.emit(step())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _events.emit(Event.Failed(e))
            }
        }
    }
}
