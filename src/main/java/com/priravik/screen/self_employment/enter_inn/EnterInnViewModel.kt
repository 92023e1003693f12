/*
 * Backs a screen where the user enters an INN to enable a mode through a remote source. At startup
 * it loads info once to prefill the INN and to decide which links are visible. onEvent then turns
 * each UI event into a state edit or a one-shot effect. State lives in one MutableStateFlow
 * exposed read-only, while navigation, links and snack messages go out through effectsChannel as
 * LiveData. The three actions that call getTalbeNexInfo or fetchByInn run on Main.immediate, and
 * their exception handlers turn failures into ShowSnack.
 */
package com.priravik.screen.self_employment.enter_inn

import common.Link
import javax.inject.Provider as InstanceProvider
import delegates.getValue
import events.AppEvent
import talbenex.RemoteTalbeNexSource as EnableTalbeNexMode
import app.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import talbenex.GetTalbeNexInfo
import events.MutableEventSource
import messages.UiMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import talbenex.TalbeNexResult

internal class EnterInnViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getTalbeNexInfo: GetTalbeNexInfo,
    private val enableTalbeNexModeProvider: InstanceProvider<EnableTalbeNexMode>,
    private val appEventProvider: InstanceProvider<AppEvent>
) : BaseViewModel() {

    /**
     * Parsed lazily from savedStateHandle the first time the startup coroutine reads it;
     * isRequestCancelled and isInvalidInn only shape the initial state.
     */
    private val args by lazy { TalbeNexEnterInnFragmentArgs.Companion.fromSavedStateHandle(savedStateHandle) }

    private val appEvent by appEventProvider

    private val enableTalbeNexMode by enableTalbeNexModeProvider

    /**
     * Every change goes through update{}, so the startup copy and typing edits each apply to the
     * latest value rather than overwriting one another.
     */
    private val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    private val effectsChannel = MutableEventSource<Effect>()
    val effects: LiveData<Effect> = effectsChannel

    init {
        // Errors are swallowed by the handler.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                viewModelScope.launch(Dispatchers.Main.immediate) {}
            } + Dispatchers.Main.immediate
        ) {
            val info = getTalbeNexInfo()
            mutableState.update {
                // If the user has typed before the fetch finishes, the typed INN wins and its
                // error and button flags stay as they are. Otherwise a fetched 12-character INN
                // with isInvalidInn false enables Continue. With isInvalidInn true, the error
                // shows and Continue stays off.
                it.copy(
                    inn = it.inn.ifEmpty { info.inn },
                    isVisibleFindOutInn = info.links.fnsInn.url.isNotBlank(),
                    isVisibleTalbeNexAssociation = info.links.selfEmployed.url.isNotBlank(),
                    hasDisconnectedFromFns = args.isRequestCancelled,
                    innInputError = if (it.inn.isEmpty()) args.isInvalidInn else it.innInputError,
                    isEnabledContinueButton = if (it.inn.isEmpty()) info.inn.length == 12 && !args.isInvalidInn else it.isEnabledContinueButton,
                )
            }
        }
    }

    fun onEvent(event: Event) {
        // DetailsClicked is the only event handled without launching a coroutine.
        when (event) {
            is Event.InnChanged -> updateInn(event.inn)
            Event.ContinueClicked -> submitInn()
            // FsnClicked ends up opening links.fnsInn, and AssociationTalbeNexClicked opens
            // links.selfEmployed.
            Event.FsnClicked -> openAssociationLink()
            Event.AssociationTalbeNexClicked -> openDetailsLink()
            Event.DetailsClicked -> effectsChannel.value = Effect.OpenDetailsScreen
        }
    }

    private fun openDetailsLink() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    // The handler relaunches on Main.immediate so the LiveData value is set on the
                    // main thread, whichever thread the failure came from.
                    effectsChannel.value = Effect.ShowSnack(e.localizedMessage ?: e.toString())
                }
            } + Dispatchers.Main.immediate
        ) {
            // Info is fetched again on each click rather than reused from startup.
            val info = getTalbeNexInfo()
            effectsChannel.value = Effect.OpenLink(info.links.selfEmployed)
        }
    }

    private fun submitInn() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    effectsChannel.value = Effect.ShowSnack(e.localizedMessage ?: e.toString())
                }
            } + Dispatchers.Main.immediate
        ) {
            // The INN is read when the coroutine starts, so the value sent is whatever was typed
            // when Continue was pressed.
            val inn = state.value.inn
            // Hands the raw continuation to fetchByInn. The call either returns the result
            // directly or returns COROUTINE_SUSPENDED and resumes the continuation later.
            val res = suspendCoroutineUninterceptedOrReturn<TalbeNexResult> { enableTalbeNexMode.fetchByInn(inn, it) }
            when {
                // A success posts any non-blank message app-wide and then navigates. A failure
                // only shows a non-blank message, so a failure with a blank message produces no
                // effect.
                res.success -> {
                    if (res.message.isNotBlank()) appEvent.post(UiMessage.Text(res.message))
                    effectsChannel.value = Effect.OpenWaitScreen
                }
                res.message.isNotBlank() -> effectsChannel.value = Effect.ShowSnack(res.message)
            }
        }
    }


    private fun openAssociationLink() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    effectsChannel.value = Effect.ShowSnack(e.localizedMessage ?: e.toString())
                }
            } + Dispatchers.Main.immediate
        ) {
            val info = getTalbeNexInfo()
            effectsChannel.value = Effect.OpenLink(info.links.fnsInn)
        }
    }

    private fun updateInn(inn: String) {
        // Identical text is ignored, so the error flag is not cleared and the button state is not
        // recomputed.
        if (state.value.inn != inn) {
            mutableState.update {
                // Only length is checked: "1234567890" (10 characters) disables Continue, and any
                // 12-character string enables it. Any edit clears the error that came from args.
                it.copy(
                    inn = inn,
                    isEnabledContinueButton = inn.length == 12,
                    innInputError = false
                )
            }

        }
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EnterInnViewModel
    }

    sealed interface Event {
        data class InnChanged(val inn: String) : Event
        data object ContinueClicked : Event
        data object FsnClicked : Event
        data object AssociationTalbeNexClicked : Event
        data object DetailsClicked : Event
    }

    sealed interface Effect {
        data class ShowSnack(val message: String) : Effect
        data class OpenLink(val url: Link) : Effect

        data object OpenWaitScreen : Effect
        data object OpenDetailsScreen : Effect
    }

    /**
     * All flags start false and the INN empty until the startup fetch or the user's typing fills
     * them.
     */
    data class State(
        val hasDisconnectedFromFns: Boolean = false,
        val inn: String = "",
        val innInputError: Boolean = false,
        val isEnabledContinueButton: Boolean = false,
        val isVisibleFindOutInn : Boolean = false,
        val isVisibleTalbeNexAssociation: Boolean = false,
    )

}
