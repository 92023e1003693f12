/*
 * Lists the titled, visible addresses of the order identified by the screen arguments, and routes
 * a picked address to a navigator. If only one navigator exists, that one is used. Otherwise the
 * saved default is used if it resolves to a navigator. If neither applies, the saved default is
 * cleared and the location is handed back through `location` and `resultTrigger`. `resultTrigger`
 * also fires from `onError` and when the current order info becomes null. `onLocationSelected`
 * skips navigator lookup entirely and always clears the default.
 */
package com.quararo.navigator

import orderinfo.OrderAddress as Address
import analytics.Analytics
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.priravik.remote.dto.Navigator
import app.core.AppPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.driver2.OrderInfoHolder
import events.MutableEventSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import preferences.PreferencesManager
import app.wiring.NavigatorResolver
import app.wiring.OrdersInteractor

class OrderNavigatorViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    private val ordersInteractor: OrdersInteractor,
    private val navigatorsInteractor: NavigatorResolver,
    private val preferencesManager: PreferencesManager,
    private val analytics: Analytics,
    currentOrderRepository: OrderInfoHolder
) : BaseViewModel() {

    /**
     * `orderId` is used both to load the order and as the analytics parameter.
     */
    private val args = PickAddressFragmentArgs.fromSavedStateHandle(stateHandle)

    private val addressesMutable = MutableLiveData<List<Address>>()
    val addresses: LiveData<List<Address>> = addressesMutable

    private val locationMutable = MutableLiveData<Location>()
    val location: LiveData<Location> = locationMutable

    private val resultTriggerMutable = MutableLiveData<Unit>()
    val resultTrigger: LiveData<Unit> = resultTriggerMutable

    private val eventTriggerMutable = MutableEventSource<Pair<Navigator, Location>>()
    val eventTrigger: MutableEventSource<Pair<Navigator, Location>> = eventTriggerMutable

    init {
        launch {
            // `first()` takes only the first emission of the tracking flow, so the address list is
            // filled once and not refreshed afterwards.
            val orderInfo = ordersInteractor.trackOrder(args.orderId, false).first()
            // A missing geo block or address list yields an empty list. For example, three
            // addresses where one is hidden and one has a blank title leave one shown.
            addressesMutable.value = orderInfo.geoInformationBlock?.addresses
                ?.filter {
                    it.isVisible && !it.title.isNullOrBlank()
                }
                ?: emptyList()
        }
        currentOrderRepository.orderInfoFlow
            .onEach {
                if (it == null) {
                    resultTriggerMutable.value = Unit
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onError(e: Exception) {
        super.onError(e)
        resultTriggerMutable.value = Unit
    }

    /**
     * Clears the default in both stores, then sets `location` before firing `resultTrigger`, so
     * trigger observers can already read the new location.
     */
    fun onLocationSelected(location: Location) {
        AppPreferences.defaultNavigator = ""
        preferencesManager.putString("default_navigator", "")
        locationMutable.value = location
        resultTriggerMutable.value = Unit
    }

    fun onAddressSelected(address: Address) {
        launch {
            analytics.logEventWithParam(
                "cAddressNavigator",
                "id_order",
                args.orderId.toString()
            )
            val location = Location("")
            // `requireNotNull` throws `IllegalArgumentException` when a coordinate is missing,
            // ending this coroutine before any navigator is looked up or emitted.
            location.latitude = requireNotNull(address.latitude).toDouble()
            location.longitude = requireNotNull(address.longitude).toDouble()

            val navigators = navigatorsInteractor.getNavigators()
            val default = navigatorsInteractor.findNavigatorByPackageName(AppPreferences.defaultNavigator)
            // With exactly one navigator, it wins even over a different saved default. With two
            // navigators, a default that resolves is used. With two navigators and a default that
            // does not resolve, the fallback branch runs.
            if (navigators.size == 1) {
                eventTriggerMutable.emit(navigators.first() to location)
            } else {
                if (default != null) {
                    eventTriggerMutable.emit(default to location)
                } else {
                    // The default did not resolve, so it is cleared in both stores and the
                    // location is published, the same way `onLocationSelected` does.
                    AppPreferences.defaultNavigator = ""
                    preferencesManager.putString("default_navigator", "")
                    locationMutable.value = location
                    resultTriggerMutable.value = Unit
                }
            }

        }
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun createViewModel(handle: SavedStateHandle): OrderNavigatorViewModel
    }
}
