/*
 * Backs the accept-request screen: it holds the user's INN as state and turns UI events into
 * one-shot effects. onEvent maps each AcceptRequestEvent straight to an AcceptRequestEffect,
 * building a store URL in the FNS app case. At creation a coroutine loads the INN from
 * getTalbeNexInfo into state. If that call throws, CoroutineErrorHandler posts ShowError through
 * the same effect channel instead of updating state.
 */
package com.priravik.screen.self_employment.accept_request

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import config.ConfigurationApk
import talbenex.GetTalbeNexInfo
import delegates.getValue
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import events.MutableEventSource

internal class AcceptRequestViewModel(
  getTalbeNexInfo: GetTalbeNexInfo,
  configurationApkProvider: Provider<ConfigurationApk>
) : BaseViewModel() {

  /**
   * Taken from its Provider through the imported getValue delegate; only openMarket reads it.
   */
  private val configurationApk by configurationApkProvider

  private val mutableState = MutableStateFlow(State())
  val state = mutableState.asStateFlow()

  private val eventChannel = MutableEventSource<AcceptRequestEffect>()
  val eventsLiveData: LiveData<AcceptRequestEffect> = eventChannel

  /**
   * Changing the INN takes two steps: ChangeInnClicked only opens the dialog, and the edit screen
   * opens on ConfirmChangeInnClicked.
   */
  fun onEvent(event: AcceptRequestEvent) {
    when (event) {
      is AcceptRequestEvent.OpenFnsAppClicked -> openMarket(event.packageName)
      is AcceptRequestEvent.ChangeInnClicked -> eventChannel.setValue(AcceptRequestEffect.OpenEditInnDialog)
      is AcceptRequestEvent.ConfirmChangeInnClicked -> eventChannel.setValue(AcceptRequestEffect.OpenEditInnScreen)
      is AcceptRequestEvent.DetailsClicked -> eventChannel.setValue(AcceptRequestEffect.ShowDetails)
    }
  }

  private fun openMarket(packageName: String) {
    // String.format fills the format's placeholder with the package name, so format "x%s" with
    // "abc" gives "xabc"; a format needing more arguments throws MissingFormatArgumentException.
    val marketUrl = String.format(configurationApk.marketUrlFormat, packageName)
    eventChannel.setValue(AcceptRequestEffect.OpenFnsApp(packageName, marketUrl))
  }

  init {
    // The handler and the dispatcher are joined into one context, so a failure in getTalbeNexInfo
    // leaves inn empty and surfaces as ShowError.
    viewModelScope.launch(
      CoroutineErrorHandler(
        dispatcher = Dispatchers.Main.immediate,
        viewModel = this@AcceptRequestViewModel
      ) + Dispatchers.Main.immediate
    ) {
      mutableState.update { state ->
        state.copy(inn = getTalbeNexInfo().inn)
      }
    }
  }

  // Reports a failed coroutine as ShowError on the given dispatcher
  private class CoroutineErrorHandler(
    private val viewModel: AcceptRequestViewModel,
    private val dispatcher: CoroutineDispatcher
  ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      // Posts the effect in a new coroutine on the given dispatcher, so setValue runs there
      // whatever thread the failure came from.
      viewModel.viewModelScope.launch(dispatcher) {
        viewModel.eventChannel.setValue(AcceptRequestEffect.ShowError(exception))
      }
    }
  }

  sealed interface AcceptRequestEvent {
    data object DetailsClicked : AcceptRequestEvent
    data class OpenFnsAppClicked(val packageName: String) : AcceptRequestEvent
    data object ChangeInnClicked : AcceptRequestEvent
    data object ConfirmChangeInnClicked : AcceptRequestEvent
  }

  sealed interface AcceptRequestEffect {
    data class OpenFnsApp(val packageName: String, val marketUrl: String) : AcceptRequestEffect
    data object OpenEditInnDialog : AcceptRequestEffect
    data object OpenEditInnScreen : AcceptRequestEffect
    data object ShowDetails : AcceptRequestEffect
    data class ShowError(val throwable: Throwable) : AcceptRequestEffect
  }

  /**
   * Empty until getTalbeNexInfo returns.
   */
  data class State(val inn: String = "")
}
