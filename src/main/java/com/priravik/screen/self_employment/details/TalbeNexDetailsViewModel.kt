/*
 * Backs a details screen: at creation it loads info once through getTalbeNexInfo and turns two
 * link URLs into visibility flags in a StateFlow. Clicks arrive through onEvent and become
 * one-shot effects set on a LiveData-based event source. Each link click calls getTalbeNexInfo
 * again to get its URL. Every coroutine here carries a CoroutineExceptionHandler that reports a
 * failure as ShowError.
 */
package com.priravik.screen.self_employment.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import events.MutableEventSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.Link
import talbenex.GetTalbeNexInfo

class TalbeNexDetailsViewModel(
  private val getTalbeNexInfo: GetTalbeNexInfo
) : BaseViewModel() {

  private val mutableState = MutableStateFlow(State())
  val state: StateFlow<State> = mutableState.asStateFlow()

  private val effectSource = MutableEventSource<Effect>()
  val effects: LiveData<Effect> = effectSource

  init {
    val dispatcher = Dispatchers.Main.immediate
    // The handler launches again on Main.immediate so that the effect is set on the main thread,
    // as LiveData's value setter requires.
    val handler = CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launch(dispatcher) {
        effectSource.value = Effect.ShowError(throwable)
      }
    }
    viewModelScope.launch(handler + dispatcher) {
      // getTalbeNexInfo runs inside the update lambda, and MutableStateFlow.update repeats that
      // lambda if the state changed during the call, so the fetch can run more than once.
      mutableState.update { currentState ->
        val data = getTalbeNexInfo()
        // An action is shown only for a non-blank URL, so an empty or whitespace-only URL keeps
        // that flag false.
        currentState.copy(
          isVisibleActionTalbeNex = data.links.smz.url.isNotBlank(),
          isVisibleActionTalbeNexAssociation = data.links.selfEmployed.url.isNotBlank()
        )
      }
    }
  }

  private fun openOnboarding(isSelfEmployed: Boolean) {
    effectSource.value = Effect.OpenOnboarding(
      screenOrder = mutableListOf(
        TalbeNexDetailsAction.SpecifyInn.INSTANCE,
        TalbeNexDetailsAction.DownloadApplication.INSTANCE,
        TalbeNexDetailsAction.Register.INSTANCE,
        TalbeNexDetailsAction.OpenBanner.INSTANCE,
        TalbeNexDetailsAction.AcceptRequest.INSTANCE,
        TalbeNexDetailsAction.EnjoyBenefits.INSTANCE,
      ).apply {
        // For self-employed users the Register step is removed, leaving five steps that still
        // start with SpecifyInn.
        if (isSelfEmployed) removeIf { it is TalbeNexDetailsAction.Register }
      }
    )
  }

  private fun openTalbeNexUrl() {
    val dispatcher = Dispatchers.Main.immediate
    val handler = CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launch(dispatcher) {
        effectSource.value = Effect.ShowError(throwable)
      }
    }
    viewModelScope.launch(handler + dispatcher) {
      // The URL comes from a new call, not from the result loaded in init.
      val url = getTalbeNexInfo().links.smz
      effectSource.value = Effect.OpenLink(url)
    }
  }

  private fun openAssociationUrl() {
    val dispatcher = Dispatchers.Main.immediate
    val handler = CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launch(dispatcher) {
        effectSource.value = Effect.ShowError(throwable)
      }
    }
    viewModelScope.launch(handler + dispatcher) {
      val url = getTalbeNexInfo().links.selfEmployed
      effectSource.value = Effect.OpenLink(url)
    }
  }

  fun onEvent(event: Event) {
    when (event) {
      Event.AssociationTalbeNexClicked -> openAssociationUrl()
      is Event.OpenOnboardingClicked -> openOnboarding(event.isSelfEmployed)
      // Set directly on the calling thread, with no coroutine.
      Event.OpenIsSelfEmployedDialogClicked -> effectSource.value = Effect.OpenIsSelfEmployedDialog
      Event.TalbeNexClicked -> openTalbeNexUrl()
    }
  }

  /**
   * Both flags start false, so both actions stay hidden until the init load succeeds and stay
   * hidden if it fails.
   */
  data class State(
    val isVisibleActionTalbeNex: Boolean = false,
    val isVisibleActionTalbeNexAssociation: Boolean = false
  )

  interface Effect {
    data class OpenLink(val url: Link) : Effect
    data class OpenOnboarding(val screenOrder: List<TalbeNexDetailsAction>) : Effect
    data object OpenIsSelfEmployedDialog : Effect
    data class ShowError(val throwable: Throwable) : Effect
  }

  interface Event {
    data object TalbeNexClicked : Event
    data class OpenOnboardingClicked(val isSelfEmployed: Boolean) : Event
    data object OpenIsSelfEmployedDialogClicked : Event
    data object AssociationTalbeNexClicked : Event
  }
}
