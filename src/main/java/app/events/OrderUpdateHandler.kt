/*
 * Applies each successful server update reply to the app's repositories, session state and
 * listeners, and checks periodically whether the driver is moving during a mission pause.
 * applyUpdate first stores the reply's system parameters and maps the order and driver status. It
 * then updates routes, next orders, the socket connection and timers, and calls
 * appEvent.notifyUpdate last. Route updates depend on the order id and version remembered from the
 * previous reply. checkMissionPause is throttled by a timestamp shared across calls.
 */
package app.events

import android.location.Location
import android.os.SystemClock
import app.user.UserActivity
import events.AppEvent
import app.assignment.CurrentAutoAssignmentInfo
import app.autoassignment.SetCurrentAutoAssignmentFilter
import app.core.DriverApplication
import app.core.SessionState
import app.counter.CounterLocalRepository
import delegates.getValue
import app.driver2.AirModeRepository
import app.driver2.CurrentDriverStatusRepository
import app.driver2.DriverStateRepository
import app.driver2.OrderInfoHolder
import app.driverstate.SetDriverLoadedState
import dagger.Lazy as DeferredValue
import validation.LocationValidator
import app.zenravan.UpdateListener
import app.requestedorders.RemoveFromRequestedOrders
import app.selectedauto.SetSelectedAutoId
import sound.OrderSoundManager
import parameters.SystemParameters
import app.wallet.SetVirtualCard
import app.wallet.VirtualCardInfo
import app.websocket.WebSocketController
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import com.priravik.model.current_order_state.SetCurrentOrderState
import com.priravik.model.driver_state.SetDriverState
import com.priravik.models.Position
import com.priravik.remote.dto.CurrentAutoAssignmentFilter
import com.priravik.remote.dto.update_ex.UpdateExResponseDto
import com.priravik.remote.dto.update_ex.WsInfoDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.TimeUnit

/**
 * Created through Factory with a caller-supplied scope, and every coroutine it launches runs in
 * that scope.
 */
class OrderUpdateHandler @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    private val setCurrentOrderStateLazy: DeferredValue<SetCurrentOrderState>,
    private val setDriverStateLazy: DeferredValue<SetDriverState>,
    private val counterLocalRepository: CounterLocalRepository,
    private val currentOrderRepository: OrderInfoHolder,
    private val currentDriverStatusRepository: CurrentDriverStatusRepository,
    private val airModeRepository: AirModeRepository,
    private val appEvent: AppEvent,
    private val webSocketController: WebSocketController,
    private val eventDispatcher: EventDispatcher,
    private val timersHandler: Set<@JvmSuppressWildcards UpdateListener>,
    private val setDriverLoadedState: SetDriverLoadedState,
    private val nextOrdersPool: NextOrdersPool,
    private val userActivity: UserActivity,
    private val locationValidator: LocationValidator,
    private val orderSoundManager: OrderSoundManager,
    private val isSocketEnabled: CoroutineAction<Boolean>,
    private val setVirtualCard: SetVirtualCard,
    private val removeFromRequestedOrders: RemoveFromRequestedOrders,
    private val stateRepository: DriverStateRepository,
    private val setCurrentAutoAssignmentFilter: SetCurrentAutoAssignmentFilter,
    private val setSelectedAutoId: SetSelectedAutoId,
    private val getMemorySystemParameter: SystemParameters
) {

    /**
     * Resolved through the imported getValue delegate on the first read, so the lazy dependency is
     * not obtained at construction.
     */
    private val setCurrentOrderState by setCurrentOrderStateLazy
    private val setDriverState by setDriverStateLazy

    /**
     * Id and version of the order applied by the previous reply, both null when that reply had no
     * order. Routes are rewritten only when either one changes.
     */
    private var lastOrderId: String? = null
    private var lastOrderVersion: String? = null

    /**
     * Earliest elapsed-realtime value at which checkMissionPause may check speed again; starting
     * at Long.MIN_VALUE lets the first call pass.
     */
    private var lastLocationCheckTime = Long.MIN_VALUE

    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: CoroutineScope): OrderUpdateHandler
    }

    /**
     * A null reply or one with Success false returns before any state changes. Otherwise the steps
     * run in order on the caller's thread, apart from the launched coroutines.
     */
    fun applyUpdate(data: UpdateExResponseDto?, args: EventArgs) {
        if (data == null || !args.Success) return

        // The reply's system parameters replace the stored ones first, so the mapping below reads them.
        data.systemParameters?.let(getMemorySystemParameter::update)
        setCurrentOrderState.set(UpdateExMapper.toOrder(data, getMemorySystemParameter))
        setDriverState.set(UpdateExMapper.toStatus(data))
        eventDispatcher.dispatch(data.events)
        currentDriverStatusRepository.update(data.status)
        SessionState.autoCancelInfo = data.autoCancelInfo
        setCurrentAutoAssignmentFilter.set(data.currentAutoAssignmentFilter.toDomain())

        // Counters are saved in a coroutine, so the save may finish after notifyUpdate has already
        // fired.
        coroutineScope.launch {
            data.counters.forEach { counter -> counterLocalRepository.save(counter) }
        }
        setSelectedAutoId.set(data.status?.selectedAuto)
        data.orderInfo.let { orderInfo ->
            if (orderInfo != null) {
                removeFromRequestedOrders.remove(orderInfo.orderId)
                // The id is kept as a string so it can be compared with lastOrderId on the next
                // reply.
                val newOrderId = "${orderInfo.orderId}"
                // Routes are only re-applied when the order or its version changes
                if (lastOrderId != newOrderId || lastOrderVersion != orderInfo.orderVersion) {
                    currentOrderRepository.setStops(orderInfo.routeToClient ?: emptyList())

                    // An empty routeOfOrder counts as missing. Locations are then cleared, except
                    // for time orders, which keep whatever locations were set before.
                    val orderLocations = orderInfo.routeOfOrder
                        .takeIf { it.isNotEmpty() }
                    if (orderLocations != null) {
                        currentOrderRepository.setLocations(orderLocations)
                    } else if (!orderInfo.isTypeTimeOrder) {
                        currentOrderRepository.setLocations(emptyList())
                    }
                }
                // Example: two replies for order 42 with version "3" apply routes once; a third
                // with version "4" applies them again.
                lastOrderId = newOrderId
                lastOrderVersion = orderInfo.orderVersion
            } else {
                // Forgetting the order means the next order that arrives always gets its routes
                // applied, even if it has the old id.
                lastOrderId = null
                lastOrderVersion = null
            }
        }
        // When the reply has no next order, the pool is emptied.
        data.nextOrderInfo?.let(nextOrdersPool::add) ?: nextOrdersPool.clear()
        airModeRepository.setEnabled(false)

        connectSocket(data.wsInfo)

        // Listeners get the raw reply only after the repositories above have been updated.
        timersHandler.forEach {
            it.onUpdate(data)
        }
        setDriverLoadedState.set(status = true)
        // The card is null when the status, wallet or card is missing, and a missing title becomes
        // "0".
        setVirtualCard.set(data.status?.wallet?.virtualCard?.let { cardInfo ->
            VirtualCardInfo(cardInfo.title ?: "0", cardInfo.value)
        })
        // The driver state refresh runs on IO only when the server flags it, and its failures go
        // to the empty handler.
        data.status?.let { status ->
            if (status.isStateUpdateNeeded) {
                coroutineScope.launch(
                    context = CoroutineExceptionHandler { _, _ ->
                        coroutineScope.launch(Dispatchers.IO) { }
                    } + Dispatchers.IO
                ) {
                    stateRepository.refreshDriverState()
                }
            }
        }

        // Fires after all the synchronous updates, so observers read the new state. Saving
        // counters, refreshing state and connecting the socket may still be running.
        appEvent.notifyUpdate()
    }

    /**
     * Plays the mission sound when the driver moves fast while on a mission pause or while
     * waiting. The check runs at most once per CHECK_VELOCITY_INTERVAL_MILLIS.
     */
    fun checkMissionPause() {
        coroutineScope.launch(
            context = CoroutineExceptionHandler { _, _ ->
                coroutineScope.launch(Dispatchers.IO) { }
            } + Dispatchers.IO
        ) {
            val now = SystemClock.elapsedRealtime()
            userActivity.markActivity(now)
            val serverTimeGmt = SessionState.getServerTimeMs()
            val location = DriverApplication.lastLocation
            // An order counts only when the id is non-empty and not "0".
            val hasOrder = if (SessionState.currentOrderId.length > 0) {
                SessionState.currentOrderId != "0"
            } else {
                false
            }
            // Any missing input skips the check without moving the throttle timestamp, so the next
            // call tries again at once.
            if (serverTimeGmt == 0L || !locationValidator.isValid(location) || !hasOrder ||
                now < lastLocationCheckTime
            ) return@launch

            // Example: a check at now = 10000 blocks further checks until now reaches 15000.
            lastLocationCheckTime = now + CHECK_VELOCITY_INTERVAL_MILLIS
            val status = SessionState.statusType
            if (location.isMovingFast() && (status.isAnyMissionPause() || status.isMissionDoWaiting())
            ) orderSoundManager.playMissionSound()
        }
    }

    /**
     * The session host and retry interval are stored even when connecting is not allowed or the
     * host is blank.
     */
    private fun connectSocket(info: WsInfoDto?) {
        if (info == null) return

        SessionState.vehicleNumber = info.host
        SessionState.setRetryIntervalMs(info.pingInterval)

        // Failures are swallowed: the handler only starts an empty coroutine
        coroutineScope.launch(
            context = CoroutineExceptionHandler { _, _ ->
                coroutineScope.launch(Dispatchers.IO) { }
            } + Dispatchers.IO
        ) {
            if (!info.canConnect) return@launch
            if (info.host.isNullOrBlank()) return@launch

            // Passes the current continuation to execute, which may return a result directly or
            // resume later. The socket connects only when that result is true; false or null
            // leaves it alone.
            if (suspendCoroutineUninterceptedOrReturn { isSocketEnabled.execute(it) } == true) {
                webSocketController.connect()
            }
        }
    }

    /**
     * Location speed is in metres per second, so the driver counts as moving fast at 11 m/s or
     * more. A null location or one without speed never counts.
     */
    private fun Location?.isMovingFast() = this != null && hasSpeed() && speed >= 11.0f

    /**
     * Null maps to null; otherwise the fields are copied, with the DTO position rebuilt as a model
     * Position.
     */
    private fun CurrentAutoAssignmentFilter?.toDomain(): CurrentAutoAssignmentInfo? {
        if (this == null) return null
        return CurrentAutoAssignmentInfo(
            isAlongWayOrder = this.isAlongWayOrder,
            position = this.position?.let { position -> Position(position.latitude, position.longitude) },
            name = this.name,
            autoId = this.id,
            isCurrent = this.isCurrent,
            color = this.color,
            isReadonly = this.isReadonly,
            optionsCount = this.optionsCount
        )
    }

    companion object {
        /**
         * 5 seconds, that is 5000 ms between speed checks.
         */
        private val CHECK_VELOCITY_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }
}
