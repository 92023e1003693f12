/*
 * Loads the driver's cars once on creation; a click changes only the marked car, and save applies
 * it through a selector fetched at that moment, then emits close.
 */
package app.commission.presentation

import javax.inject.Provider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tariff.Commission
import app.tariff.DriverAutoList
import app.tariff.DriverAutoRepository
import app.tariff.DriverAutoSelector
import app.ui.base.BaseViewModel
import events.MutableEventSource

/**
 * The change-car screen: the driver's cars with the chosen one marked; a tap marks another, save
 * makes it the chosen car (DriverAutoSelector) and closes the screen.
 */
class SelectDriverAutoViewModel(
    private val getDriverAutos: DriverAutoRepository,
    private val selectDriverAutoProvider: Provider<DriverAutoSelector>,
    private val analyticsLazy: dagger.Lazy<CommissionAnalytics>,
) : BaseViewModel() {

    /**
     * selected is null when findSelectedAuto finds none.
     */
    data class State(val autos: List<Commission.DriverAuto>, val selected: Commission.DriverAuto?)

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    private val closeEvents = MutableEventSource<Unit>()
    val close: LiveData<Unit> = closeEvents

    init {
        launch {
            val autos = getDriverAutos.getDriverAutos()
            mutableState.value = State(autos, DriverAutoList.findSelectedAuto(autos))
        }
    }

    fun onDriverAutoClicked(auto: Commission.DriverAuto) {
        analyticsLazy.get().logOrgPersonalCommissionView(auto.id)
        // Before the load finishes, value is null and stays null, though the click is still
        // logged.
        mutableState.value = mutableState.value?.copy(selected = auto)
    }

    fun onSaveClicked() {
        launch {
            // Without loaded state or a marked car, nothing is saved or logged, yet close is still
            // emitted.
            mutableState.value?.selected?.let { auto ->
                selectDriverAutoProvider.get().selectDriverAuto(auto)
                analyticsLazy.get().logOrgPersonalCommissionSave(auto.id)
            }
            // Runs after the save in this same coroutine, so the screen closes only once the
            // selection has been applied.
            closeEvents.emit(Unit)
        }
    }
}
