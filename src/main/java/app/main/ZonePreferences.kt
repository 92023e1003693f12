/*
 * Despite its name, this is a view model exposing two LiveData streams. counter joins the summed
 * channel counts with the timeout from the wizard data for unshown problems, and problems carries
 * how many unshown system problems exist.
 */
package app.main

import androidx.lifecycle.asLiveData
import app.ui.base.BaseViewModel
import app.wiring.ChannelsInteractor
import app.wizard.repository.WizardDataSource
import flows.combineWith
import items.ItemDetails
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import problems.ObserveUnshownSystemProblems

class ZonePreferences(
    observeUnshownSystemProblems: ObserveUnshownSystemProblems,
    getCounterObserver: WizardDataSource,
    channelsInteractor: ChannelsInteractor,
) : BaseViewModel() {

    /**
     * Hidden wizard entries are dropped, so they add no timeout value to the combined counter.
     */
    private val counterFlow = getCounterObserver.loadWizardData(ItemDetails.Problems.Unshown)
        .filter { !it.isHidden }
        .map { it.timeoutMillis }

    private val counterLiveData = channelsInteractor.channels()
        .map { channels -> channels.sumOf { it.count } }
        .combineWith(counterFlow)
        .asLiveData()

    private val problemsLiveData = observeUnshownSystemProblems.observe()
        .map { it.size }
        .asLiveData()

    val counter
        get() = counterLiveData

    val problems
        get() = problemsLiveData
}
