/*
 * Turns the stream of request statuses into one-shot navigation events for the hosting screen. On
 * creation it starts collecting observeStatus in viewModelScope, then launches getTalbeNexStatus.
 * Each distinct status maps to one NavigationEvent, which is posted to events. When the view model
 * is cleared, both resetters run.
 */
package com.priravik.screen.self_employment

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import status.StatusResetter as ClearTalbeNexInfo
import status.StatusResetter as ClearTalbeNexStatus
import status.RequestState
import status.TalbeNexStatusRepository
import status.StatusObserver
import delegates.getValue
import javax.inject.Provider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import events.MutableEventSource

internal class TalbeNexViewModel(
  observeTalbeNexStatus: StatusObserver,
  private val getTalbeNexStatus: TalbeNexStatusRepository,
  clearTalbeNexInfoProvider: Provider<ClearTalbeNexInfo>,
  clearTalbeNexStatusProvider: Provider<ClearTalbeNexStatus>,
) : BaseViewModel() {

  /**
   * Both names alias status.StatusResetter, so these are two instances of one type, each taken
   * from its own Provider through the imported getValue delegate.
   */
  private val clearTalbeNexInfo by clearTalbeNexInfoProvider
  private val clearTalbeNexStatus by clearTalbeNexStatusProvider
  /**
   * Writes go to eventChannel, and observers see it only as the read-only LiveData below.
   */
  private val eventChannel = MutableEventSource<NavigationEvent>()
  val events: LiveData<NavigationEvent> = eventChannel

  init {
    // Each new status opens the matching screen
    observeTalbeNexStatus.observeStatus()
      .distinctUntilChanged()
      .onEach { state ->
        when (state) {
          is RequestState.EnterInn,
          is RequestState.Unknown -> eventChannel.setValue(NavigationEvent.OpenEnterInnScreen())
          is RequestState.Wait -> eventChannel.setValue(NavigationEvent.OpenWaitScreen)
          is RequestState.InvalidInn -> eventChannel.setValue(NavigationEvent.OpenEnterInnScreen(isInvalidInn = true))
          is RequestState.RequestCancelled -> eventChannel.setValue(NavigationEvent.OpenEnterInnScreen(isRequestCancelled = true))
          is RequestState.Register -> eventChannel.setValue(NavigationEvent.OpenRegisterScreen)
          is RequestState.AcceptRequest -> eventChannel.setValue(NavigationEvent.OpenAcceptRequestScreen)
          is RequestState.Connected -> eventChannel.setValue(NavigationEvent.OpenConnectedScreen)
        }
      }
      .launchIn(viewModelScope)

    // Launched after the collector; its result is not used here, and screens change only through
    // observeStatus emissions.
    viewModelScope.launch { getTalbeNexStatus() }
  }

  override fun onCleared() {
    super.onCleared()
    clearTalbeNexInfo.reset()
    clearTalbeNexStatus.reset()
  }

  sealed interface NavigationEvent {
    data object OpenWaitScreen : NavigationEvent
    data class OpenEnterInnScreen(val isRequestCancelled: Boolean = false, val isInvalidInn: Boolean = false) : NavigationEvent
    data object OpenRegisterScreen : NavigationEvent
    data object OpenAcceptRequestScreen : NavigationEvent
    data object OpenConnectedScreen : NavigationEvent
  }
}
