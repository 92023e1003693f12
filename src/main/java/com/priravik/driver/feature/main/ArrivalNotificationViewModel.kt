/*
 * Decides when a driver who has reached the order's start point should see an arrival
 * notification, and sends the arrival chat message when asked. The init block collects driver
 * status and, for each status, the current order info, recomputing the `notifying` and `ready`
 * LiveData on every change. `notifyArrival` reads the same order info, sends a message to the
 * order's dialog, and then records the order id both in the shared `chatNotified` flag and in the
 * preference store. `checkArrivalRadius` compares against that stored id, so an order that has
 * already been notified is not offered again. `onError` restores `ready` if a send was in flight.
 */
package com.priravik.driver.feature.main

import analytics.ArrivalAnalytics as Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.config.ArrivalRadiusSetting as GetArrivalNotificationRadius
import com.priravik.models.Position
import app.core.DriverApplication
import dagger.Lazy as DeferredValue
import delegates.getValue
import app.driver2.CurrentDriverStatusRepository as DriverStatusRepository
import app.driver2.OrderInfoHolder
import events.MutableEventSource
import geo.GeoUtils
import messages.SendMessageUseCase
import preferences.PreferenceKeys
import preferences.PreferencesStore
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class ArrivalNotificationViewModel (
    private val defaultMessageText: String,
    driverStatusRepository: DriverStatusRepository,
    private val currentOrderRepository: OrderInfoHolder,
    private val getArrivalNotificationRadiusLazy: DeferredValue<GetArrivalNotificationRadius>,
    private val analytics: Analytics,
    private val preferencesStore: PreferencesStore,
    private val sendMessage: SendMessageUseCase
) : BaseViewModel() {

    interface ArrivalNotificationViewModelFactory {
        fun create(defaultMessageText: String): ArrivalNotificationViewModel
    }

    /**
     * Last order id seen by the collector; a change of id resets `chatNotified` and `lastDistance`
     * for the new order.
     */
    private var notifiedOrderId: Long? = null
    /**
     * Distance captured the first time notifying turns on for an order; it is reported to
     * analytics next to the current distance.
     */
    private var lastDistance: Float? = null
    /**
     * True only while `send` is pending; it keeps the collector from re-enabling `ready` and tells
     * `onError` to restore it.
     */
    private var awaitingSend = false

    private val getArrivalNotificationRadius by getArrivalNotificationRadiusLazy

    private val notifyingMutable = MutableLiveData(false)
    val notifying: LiveData<Boolean> = notifyingMutable

    private val readyMutable = MutableLiveData(true)
    val ready: LiveData<Boolean> = readyMutable

    private val finishEvent = MutableEventSource<Unit>()
    val finishEvents: LiveData<Unit> = finishEvent

    init {
        // `transformLatest` restarts the inner collection for each new status, and `mapLatest`
        // cancels an unfinished evaluation when newer order info arrives.
        driverStatusRepository.statusFlow.transformLatest { status ->
            emitAll(
                currentOrderRepository.orderInfoFlow.mapLatest { oInfo ->
                    notifiedOrderId.also {
                        if (it != oInfo?.orderId) {
                            chatNotified = false
                            lastDistance = null
                        }
                        notifiedOrderId = oInfo?.orderId
                    }

                    val type = status?.type
                    // Counts as having an order if it was accepted, or if a non-null status type
                    // is neither any mission start nor courier-set.
                    val hasOrder =
                        oInfo?.isAccepted == true ||
                            (type != null && !type.isAnyMissionStart() && !type.isCourierSet())
                    val isInArrivalRadius = checkArrivalRadius()
                    val isChatAvailable =
                        isInArrivalRadius && oInfo?.isClientChatAvailable == true && !chatNotified
                    // True only for a non-null behaviour that is none of shared intercity,
                    // delivery or courier.
                    val behaviour = status?.behaviour.let {
                        it != null && !it.isSharedIntercity && !it.isDelivery && !it.isCourier
                    }

                    // All four must hold, e.g. mission started, accepted order, 150 m away with a
                    // 200 m radius, chat available and not yet notified.
                    if (behaviour && type?.isMissionStart() == true && hasOrder && isChatAvailable) {
                        notifyingMutable.value = true

                        if (lastDistance == null) {
                            lastDistance = calculateDistance()
                        }

                        // While a send is pending the button stays disabled even though notifying
                        // is shown.
                        if (!awaitingSend) {
                            readyMutable.value = true
                        }
                    } else {
                        notifyingMutable.value = false
                    }
                }
            )
        }.launchIn(viewModelScope)
    }

    // True when the current order has not been notified yet and the driver is within the arrival radius.
    private suspend fun checkArrivalRadius(): Boolean {
        // The stored id defaults to -1; if it equals the current order, the order was already
        // notified, so the result is false. A missing radius or distance also yields false.
        return preferencesStore.get(arrivalKey, -1L).takeIf { it != notifiedOrderId }?.let {
            getArrivalNotificationRadius.arrivalButtonRadius?.let { radius ->
                calculateDistance()?.let { distance ->
                    distance <= radius
                }
            }
        } ?: false
    }

    // Distance from the last known location to the order's first point, or null if either is unknown.
    private fun calculateDistance(): Float? {
        // Null when there is no last location or no order info.
        return DriverApplication.lastLocation?.let { location ->
            currentOrderRepository.orderInfoFlow.value?.let { oInfo ->
                val address = oInfo.addresses?.firstOrNull()
                val point = oInfo.clientPoint

                // Prefers the first address; otherwise it reads `clientPoint`'s first element as
                // latitude and its last as longitude.
                val startLat: Double? = address?.latitude ?: point?.firstOrNull()
                val startLon: Double? = address?.longitude ?: point?.lastOrNull()

                if (startLat != null && startLon != null) {
                    GeoUtils.distance(location.latitude, location.longitude, startLat, startLon)
                } else {
                    null
                }
            }
        }
    }

    fun notifyArrival() {
        val oInfo = currentOrderRepository.orderInfoFlow.value

        // Without an order there is nothing to send to, so the button is just disabled.
        if (oInfo == null) {
            readyMutable.value = false
            return
        }

        analytics.track(
            oInfo.orderId.toString(),
            oInfo.tariffTypeCode ?: "",
            lastDistance.toString(),
            calculateDistance().toString()
        )

        // The dialog id is the order id prefixed with a minus sign, e.g. order 42 gives "-42".
        val dialogId = "-${oInfo.orderId}"
        // With no known location the message carries 0.0 coordinates.
        val lat = DriverApplication.lastLocation?.latitude ?: 0.0
        val lon = DriverApplication.lastLocation?.longitude ?: 0.0

        runSafely {
            readyMutable.value = false
            awaitingSend = true

            sendMessage.send(dialogId, defaultMessageText, null, Position(lat, lon), true)

            awaitingSend = false

            readyMutable.value = true
            notifyingMutable.value = false
            finishEvent.value = Unit

            // Persisting the id makes `checkArrivalRadius` reject this order even after
            // `chatNotified` is reset by a new view model or order change.
            chatNotified = true
            preferencesStore.set(arrivalKey, oInfo.orderId)
        }
    }

    override fun onError(e: Exception) {
        super.onError(e)
        // Only a failure during a pending send re-enables the button; other errors leave `ready`
        // as is.
        if (awaitingSend) {
            readyMutable.value = true
            awaitingSend = false
        }
    }

    companion object {

        /**
         * Held in the companion, so it is shared by every instance in the process rather than by
         * one view model.
         */
        private var chatNotified = false
        private val arrivalKey = PreferenceKeys.LongKey("order-id-notified-arrival")
    }
}
