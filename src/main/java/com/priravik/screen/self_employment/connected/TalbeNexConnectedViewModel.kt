/*
 * Backs the screen for a connected self-employment mode, loading its info once at creation to fill
 * State with the inn and whether the association action is shown. The view sends ViewEvents to
 * onEvent, which either emits a ViewEffect straight away or starts a coroutine that calls
 * getTalbeNexInfo or disableTalbeNexMode. Disconnecting takes two events: the first only asks for
 * the confirmation dialog, and the confirm event does the call. Every coroutine runs on
 * Main.immediate with a handler that turns failures into ShowError.
 */
package com.priravik.screen.self_employment.connected

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import events.AppEvent
import com.priravik.screen.self_employment.logic.DisableTalbeNexMode
import messages.UiMessage
import delegates.getValue
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.Link
import events.MutableEventSource
import talbenex.GetTalbeNexInfo

class TalbeNexConnectedViewModel(
    private val getTalbeNexInfo: GetTalbeNexInfo,
    disableTalbeNexModeProvider: Provider<DisableTalbeNexMode>,
    appEventProvider: Provider<AppEvent>
) : BaseViewModel() {

    private val disableTalbeNexMode by disableTalbeNexModeProvider
    private val appEvent by appEventProvider

    private val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    private val effectEvent = MutableEventSource<ViewEffect>()
    val effects: LiveData<ViewEffect> = effectEvent


    /**
     * Defaults hold until the init load finishes: an empty inn and the association action hidden.
     */
    data class State(
        val inn: String = "",
        val isVisibleActionTalbeNexAssociation: Boolean = false
    )

    sealed interface ViewEvent {
        data object AssociationTalbeNexClicked : ViewEvent
        data object DisconnectFromFnsClicked : ViewEvent
        data object ConfirmDisconnectFromFns : ViewEvent
    }

    sealed interface ViewEffect {
        data class OpenLink(val url: Link) : ViewEffect
        data object OpenDisconnectAppDialog : ViewEffect
        data class ShowSnack(val message: String?) : ViewEffect
        data class ShowError(val throwable: Throwable) : ViewEffect
    }

    init {
        // Failures are reported to the view as a ShowError effect
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    effectEvent.n(ViewEffect.ShowError(throwable))
                }
            } + Dispatchers.Main.immediate
        ) {
            val info = getTalbeNexInfo()
            val inn = info.inn
            // The action shows only for a non-blank self-employed url, so "" or "  " hides it.
            val isVisibleAssociation = info.links.selfEmployed.url.isNotBlank()
            mutableState.update {
                it.copy(
                    inn = inn,
                    isVisibleActionTalbeNexAssociation = isVisibleAssociation
                )
            }
        }
    }

    private fun openAssociationLink() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    effectEvent.n(ViewEffect.ShowError(throwable))
                }
            } + Dispatchers.Main.immediate
        ) {
            // Info is fetched again here because State keeps only the visibility flag, not the
            // link itself.
            val info = getTalbeNexInfo()
            effectEvent.n(ViewEffect.OpenLink(info.links.selfEmployed))
        }
    }

    private fun disconnectFromFns() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    effectEvent.n(ViewEffect.ShowError(throwable))
                }
            } + Dispatchers.Main.immediate
        ) {
            val response = disableTalbeNexMode()
            // Branch order matters: success with a message is posted through appEvent, failure
            // with a message becomes a snack, and a blank message produces no output either way
            // (for example success=false, message="x" gives ShowSnack("x")).
            when {
                response.success && response.message.isNotBlank() ->
                    appEvent.post(UiMessage.Text(response.message))

                response.message.isNotBlank() ->
                    effectEvent.n(ViewEffect.ShowSnack(response.message))
            }
        }
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.AssociationTalbeNexClicked -> openAssociationLink()
            // Only opens the dialog; nothing is disabled until ConfirmDisconnectFromFns arrives.
            ViewEvent.DisconnectFromFnsClicked -> effectEvent.n(ViewEffect.OpenDisconnectAppDialog)
            ViewEvent.ConfirmDisconnectFromFns -> disconnectFromFns()
        }
    }
}
