/*
 * Loads the list of navigators for display and handles the user's choice of one. A chosen
 * navigator is logged, optionally saved as the default, and emitted with destination coordinates
 * read from the screen's navigation arguments. `selectedNavigator` is a data-less signal that
 * fires when a choice completes, when `onError` runs, or when the current order info becomes null.
 * The `autoSelect` flag is shared state: `setAutoSelect` must be called before
 * `onNavigatorSelected` for a false value to stop the choice being saved.
 */
package com.quararo.navigator

import analytics.Analytics
import analytics.Params
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.priravik.remote.dto.Navigator
import app.core.AppPreferences
import app.core.SessionState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.driver2.OrderInfoHolder
import events.MutableEventSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import preferences.PreferencesManager
import app.wiring.NavigatorResolver

class NavigatorViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    private val navigatorsInteractor: NavigatorResolver,
    private val preferenceManager: PreferencesManager,
    private val analytics: Analytics,
    currentOrderRepository: OrderInfoHolder
) : BaseViewModel() {

    /**
     * Supplies the destination latitude and longitude that are attached to every selected
     * navigator.
     */
    private val navigatorState = PickNavigatorFragmentArgs.fromSavedStateHandle(stateHandle)

    private val navigatorsMutable = MutableLiveData<List<Navigator>>()
    val navigators: LiveData<List<Navigator>> = navigatorsMutable

    /**
     * Carries no data, so observers react only to the fact that an emission happened.
     */
    private val selectedNavigatorMutable = MutableLiveData<Unit>()
    val selectedNavigator: LiveData<Unit> = selectedNavigatorMutable

    private val selectEventMutable = MutableEventSource<Pair<Navigator, Location>>()
    val selectEvent: MutableEventSource<Pair<Navigator, Location>> = selectEventMutable

    /**
     * Starts as true, so a selection is saved as the default unless `setAutoSelect(false)` ran
     * first.
     */
    private var autoSelect: Boolean = true

    init {
        launch {
            navigatorsMutable.value = navigatorsInteractor.getNavigators()
        }
        // A null order info means there is no current order, so the same completion signal fires
        // as after a selection.
        currentOrderRepository.orderInfoFlow
            .onEach {
                if (it == null) {
                    selectedNavigatorMutable.value = Unit
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onError(e: Exception) {
        super.onError(e)
        selectedNavigatorMutable.value = Unit
    }

    fun onNavigatorSelected(navigator: Navigator) {
        launch {
            analytics.logEvent(
                "cNavigatorActive",
                Params
                .of("id", navigator.name)
                .put("id_order", SessionState.currentOrderId)
            )
            if (autoSelect) {
                // Writes both the stored preference and the in-memory `AppPreferences` value with
                // the same package name, so the two stay in step.
                preferenceManager.putString("default_navigator", navigator.packageName)
                AppPreferences.defaultNavigator = navigator.packageName
            }
            // Only latitude and longitude are filled in. For example, arguments 55.75 and 37.61
            // give a `Location` with exactly those coordinates.
            val location = Location("")
            location.latitude = navigatorState.latitude.toDouble()
            location.longitude = navigatorState.longitude.toDouble()
            // The navigator and location pair is emitted before the completion signal, so
            // `selectEvent` observers receive it first.
            selectEventMutable.emit(navigator to location)
            selectedNavigatorMutable.value = Unit
        }
    }

    fun setAutoSelect(autoSelect: Boolean) {
        this.autoSelect = autoSelect
        // Logs on every call, whatever value is passed.
        analytics.logEventWithParam("cSaveNavigot", "id_order", SessionState.currentOrderId)
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun createViewModel(handle: SavedStateHandle): NavigatorViewModel
    }

}
