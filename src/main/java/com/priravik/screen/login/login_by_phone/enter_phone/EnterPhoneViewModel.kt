package com.priravik.screen.login.login_by_phone.enter_phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signin.CodeInfo
import app.signin.CodeUseCase
import app.signin.nextResendTimeMs
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The phone login (EnterPhoneFragmentNew): asks the server to text a code to the phone, then says
 * where it went and from when another may be asked for, or why it failed.
 */
class EnterPhoneViewModel(private val codeUseCase: CodeUseCase) : ViewModel() {

    sealed class Event {
        class CodeSent(val info: CodeInfo, val nextResendTimeMs: Long) : Event()
        class Failed(val error: Throwable) : Event()
    }

    private val _events = MutableEventSource<Event>()
    val events: LiveData<Event> = _events

    fun onGetCode(phone: String) {
        viewModelScope.launch {
            try {
                val info = codeUseCase(phone.trim())
                _events.emit(Event.CodeSent(info, info.nextResendTimeMs()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _events.emit(Event.Failed(e))
            }
        }
    }
}
