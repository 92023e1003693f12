/*
 * Loads commission info for the auto id and added keys from the navigation arguments, and turns
 * user taps into one-shot effects. On creation it tracks an open event, then a main-dispatcher
 * coroutine calls getInfo and replaces the loading state with a header row, one row per entry and
 * the returned feedback. Failures in that coroutine go to an exception handler that sends a
 * ShowError effect. onEvent routes clicks, which read the current state and emit navigation
 * effects.
 */
package com.quararo.commission.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.tariff.Commission.DriverAuto
import app.ui.base.BaseViewModel
import commission.CommissionAnalytics
import commission.CommissionInfoItem
import commission.InfoHeaderItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.Feedback
import app.commission.GetInfo
import events.MutableEventSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.Link

class CommissionInfoViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val analytics: CommissionAnalytics,
    getInfo: GetInfo
) : BaseViewModel() {

    /**
     * Arguments are parsed only on first read inside the loading coroutine, and both reads there
     * share the one parsed instance.
     */
    private val lazyState = lazy { CommissionInfoFragmentArgs.fromSavedStateHandle(savedStateHandle) }
    private val mutableState = MutableStateFlow(State())
    val state = mutableState.asLiveData()
    private val effectChannel = MutableEventSource<Effect>()
    val effects: LiveData<Effect> = effectChannel

    init {
        analytics.trackReduceOpen()
        // On failure the state update never runs, so visibleProgress stays true and only the
        // ShowError effect reports the error.
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            viewModelScope.launch(Dispatchers.Main.immediate) {
                effectChannel.send(Effect.ShowError(error))
            }
        }
        viewModelScope.launch(exceptionHandler + Dispatchers.Main.immediate) {
            // The request is built from the argument id alone: empty title and subtitle, no
            // tariffs, no trailing value.
            val auto = DriverAuto(lazyState.value.autoId, "", "", false, emptyList<Any>(), null)
            val info = getInfo.invoke(auto = auto, discountsId = lazyState.value.addedKeys.toList())
            // Header row first, then one row per info entry
            val items: MutableList<Any?> = mutableListOf(InfoHeaderItem())
            items.addAll(info.items.map(::CommissionInfoItem))
            mutableState.update { it.copy(visibleProgress = false, items = items, feedback = info.feedback) }
        }
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.InfoItemClicked -> onInfoItemClicked(event.infoItem)
            is Event.FeedbackClicked -> onFeedbackClicked(event.feedback)
        }
    }

    private fun onFeedbackClicked(feedback: Feedback) {
        analytics.trackReduceAction()
        // If info.items was empty, only the header row exists, so the click is tracked but no
        // feedback effect is sent.
        val infoTitleList = mutableState.value.items.filterIsInstance<CommissionInfoItem>().map { it.info.title }
        if (infoTitleList.isEmpty()) return

        effectChannel.send(Effect.OpenCreateFeedback(feedback, infoTitleList))
    }

    private fun onInfoItemClicked(infoItem: CommissionInfoItem) {
        // Clicks on an item without an action are ignored entirely, including analytics.
        val action = infoItem.info.action ?: return
        analytics.trackReduceItem(infoItem.info.key, action.link.url)
        // The same link goes to StartDeeplink when flagged as a deeplink, otherwise to OpenLink.
        if (action.link.isDeeplink) {
            effectChannel.send(Effect.StartDeeplink(action.link))
        } else {
            effectChannel.send(Effect.OpenLink(action.link))
        }
    }

    @AssistedFactory
    interface Factory {

        fun create(@Assisted savedStateHandle: SavedStateHandle): CommissionInfoViewModel

    }

    /**
     * Starts with progress shown, no rows and no feedback until loading succeeds.
     */
    data class State(
        val visibleProgress: Boolean = true,
        val items: List<Any?> = emptyList(),
        val feedback: Feedback? = null
    )

    sealed interface Event {
        data class InfoItemClicked(val infoItem: CommissionInfoItem) : Event
        data class FeedbackClicked(val feedback: Feedback) : Event
    }

    sealed interface Effect {
        data class OpenLink(val link: Link) : Effect
        data class StartDeeplink(val deeplink: Link) : Effect
        data class OpenCreateFeedback(val feedback: Feedback, val infoTitleList: List<String>) : Effect
        data class ShowError(val throwable: Throwable) : Effect
    }

}
