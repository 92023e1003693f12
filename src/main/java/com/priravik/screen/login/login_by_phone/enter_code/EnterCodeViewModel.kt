package com.priravik.screen.login.login_by_phone.enter_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.SessionSaver
import app.signin.LoginUseCase
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The code step of the phone login (EnterCodeFragmentNew): signs in with the phone and the texted
 * code and keeps the session that the server opens (SessionSaver), or says why it failed.
 */
class EnterCodeViewModel(
    private val loginUseCase: LoginUseCase,
    private val saveSession: SessionSaver,
) : ViewModel() {

    sealed class Event {
        object SignedIn : Event()
        class Failed(val error: Throwable) : Event()
    }

    private val _events = MutableEventSource<Event>()
    val events: LiveData<Event> = _events

    fun onLogin(phone: String, code: String) {
        viewModelScope.launch {
            try {
                saveSession(loginUseCase(phone, code.trim()))
                _events.emit(Event.SignedIn)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _events.emit(Event.Failed(e))
            }
        }
    }
}
