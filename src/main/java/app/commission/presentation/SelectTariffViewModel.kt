/*
 * Fills the state once, from a coroutine started at creation, with the car that DriverAutoList
 * picks out of the repository's cars; until that finishes the state holds no value. Taps only move
 * the mark inside that state. Save reads the mark back, hands it to a TariffSelector taken fresh
 * from its provider, logs it, then emits one close event.
 */
package app.commission.presentation

import javax.inject.Provider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tariff.Commission
import app.tariff.DriverAutoList
import app.tariff.DriverAutoRepository
import app.tariff.TariffList
import app.tariff.TariffSelector
import app.ui.base.BaseViewModel
import events.MutableEventSource

/**
 * The change-tariff screen: the tariffs of the driver's chosen car with the one that is marked; a
 * tap marks another, save makes it the car's tariff (TariffSelector) and closes the screen.
 */
class SelectTariffViewModel(
    private val getDriverAutos: DriverAutoRepository,
    private val selectTariffProvider: Provider<TariffSelector>,
    private val analyticsLazy: dagger.Lazy<CommissionAnalytics>,
) : BaseViewModel() {

    data class State(val tariffs: List<Commission.Tariff>, val selected: Commission.Tariff?)

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    private val closeEvents = MutableEventSource<Unit>()
    val close: LiveData<Unit> = closeEvents

    init {
        launch {
            val auto = DriverAutoList.findSelectedAuto(getDriverAutos.getDriverAutos())
            @Suppress("UNCHECKED_CAST")
            val tariffs = auto.tariffs as List<Commission.Tariff>
            mutableState.value = State(tariffs, TariffList.findSelected(tariffs))
        }
    }

    fun onTariffClicked(tariff: Commission.Tariff) {
        analyticsLazy.get().logTariffPersonalCommissionView(tariff.id)
        // copy keeps the list and swaps only the mark; before the first load the value is null, so
        // the tap is logged but changes nothing.
        mutableState.value = mutableState.value?.copy(selected = tariff)
    }

    fun onSaveClicked() {
        launch {
            // With no state yet or no mark, nothing is saved or logged, yet the close event below
            // is still emitted.
            mutableState.value?.selected?.let { tariff ->
                selectTariffProvider.get().selectTariff(tariff)
                analyticsLazy.get().logTariffPersonalCommissionSave(tariff.id)
            }
            closeEvents.emit(Unit)
        }
    }
}
