/*
 * Drives the overlay for a newly assigned order. It copies the current order into LiveData, runs
 * an optional per-second auto-cancel countdown, and turns user actions into accept, cancel and
 * price-detail updates. Its coroutines run on viewModelScope on the main dispatcher. The
 * countdown's Job is kept in autoCancelTimer so that accepting or cancelling can stop it before it
 * cancels the order itself. Results reach the screen through LiveData and MutableEventSource
 * fields, and dismissEvent fires when the order is accepted, cancelled or auto-cancelled, or when
 * the repository emits null.
 */
package order.autocancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import commands.CommandInvoker as OrderActionsInvoker
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import com.priravik.driver.feature.commandinvoker.command.order.actions.OrderAcceptCommand
import com.priravik.remote.dto.AutoCancelInfoResponse
import com.priravik.remote.dto.update_ex.OrderInfoDto
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto
import app.sound.SoundsController
import app.core.SessionState
import app.events.EventChannels
import app.events.UnitEventTrigger
import app.order.ui.AutoCancelTimerRemover
import javax.inject.Provider
import app.resources2.AppResourceIds
import delegates.getValue
import app.settings3.AutoAssignPolicy
import app.sync.GetArrivalTime
import app.ui.base.BaseViewModel
import events.AppEvent
import app.driver2.OrderInfoHolder
import app.wiring.CancelOrderInteractor
import network.HttpClient
import analytics.Analytics
import analytics.Params
import analytics.EventParams
import pricedetails.PriceDetailsRepository
import events.MutableEventSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

class OrderStatusViewModel(
    private val currentOrderRepository: OrderInfoHolder,
    private val orderActionsInvoker: OrderActionsInvoker,
    private val cancelOrderInteractor: CancelOrderInteractor,
    private val analytics: Analytics,
    private val priceDetailsRepository: PriceDetailsRepository,
    private val getArrivalTime: GetArrivalTime,
    private val autoCancelTimerRemover: AutoCancelTimerRemover,
    private val foregroundNotificationController: UnitEventTrigger,
    private val appEvent: AppEvent,
    private val toastController: EventChannels,
    private val httpClient: HttpClient,
    private val cancelAutoAssignOrderViaDialogFlag: AutoAssignPolicy,
    soundsControllerProvider: Provider<SoundsController>,
) : BaseViewModel() {

    private val soundsController: SoundsController by soundsControllerProvider

    /**
     * Set only by startAutoCancelTimer and cleared by stopAutoCancelTimer; null means no countdown
     * is running.
     */
    private var autoCancelTimer: Job? = null

    private val dismissEvent = MutableEventSource<Unit>()
    val dismissLive: LiveData<Unit> get() = dismissEvent
    private val _arrivalTimeLive = MutableLiveData<Int>()
    val arrivalTimeLive: LiveData<Int> get() = _arrivalTimeLive
    private val _soundsEnabledLive = MutableLiveData(false)
    val soundsEnabledLive: LiveData<Boolean> get() = _soundsEnabledLive
    private val _currentOrderLive = MutableLiveData<OrderInfoDto?>()
    val currentOrderLive: LiveData<OrderInfoDto?> get() = _currentOrderLive
    private val _waitTimeLive = MutableLiveData<Int>()
    val waitTimeLive: LiveData<Int> get() = _waitTimeLive
    private val _countdownLive = MutableLiveData<Int>()
    val countdownLive: LiveData<Int> get() = _countdownLive
    private val _autoCancelEventLive = MutableLiveData(false)
    val autoCancelEventLive: LiveData<Boolean> get() = _autoCancelEventLive
    private val orderAcceptedEvent = MutableEventSource<Unit>()
    val orderAcceptedLive: LiveData<Unit> get() = orderAcceptedEvent
    private val cancelOrderEvent = MutableEventSource<OrderInfoDto>()
    val cancelOrderLive: LiveData<OrderInfoDto> get() = cancelOrderEvent
    private val orderUpdateEvent = MutableEventSource<OrderInfoDto>()
    val orderUpdateLive: LiveData<OrderInfoDto> get() = orderUpdateEvent
    private val cancelNoteEvent = MutableEventSource<String?>()
    val cancelNoteLive: LiveData<String?> get() = cancelNoteEvent
    private val messageEvent = MutableEventSource<String>()
    val messageLive: LiveData<String> get() = messageEvent
    private val orderAutoCancelledEvent = MutableEventSource<Unit>()
    val orderAutoCancelledLive: LiveData<Unit> get() = orderAutoCancelledEvent
    private val requestEvent = MutableEventSource<Unit>()
    val requestLive: LiveData<Unit> get() = requestEvent
    private val _loadingLive = MutableLiveData(false)
    val loadingLive: LiveData<Boolean> get() = _loadingLive
    private val _acceptProgressLive = MutableLiveData(false)
    val acceptProgressLive: LiveData<Boolean> get() = _acceptProgressLive

    init {
        // The arrival time and the sound flag are read once here and are not refreshed anywhere in
        // this class.
        initState()

        // The price details of a newly shown order start collapsed
        viewModelScope.launch {
            // Only the first value of the flow is taken, so later order changes do not replace
            // _currentOrderLive here. If that value or its structInfo is null, the chained lets
            // yield null or an order without structInfo. The price block's endIcon is set to
            // Expand, which toggleDetailsExpanded treats as the state that loads details.
            currentOrderRepository.orderInfoFlow.first()
                .let { orderDto ->
                    _currentOrderLive.value = orderDto
                        ?.structInfo
                        ?.priceInfo
                        ?.copy(endIcon = StructInfoDto.PriceInfoDto.EndIcon.Expand)
                        .let { priceInfoDto ->
                            orderDto?.structInfo?.copy(priceInfo = priceInfoDto)
                        }
                        .let { structInfoDto ->
                            orderDto?.copy(structInfo = structInfoDto)
                        }
                }
        }

        // Keeps collecting for the life of the scope and requests dismissal on every null
        // emission, including a null first value.
        currentOrderRepository.orderInfoFlow
            .onEach { if (it == null) dismissEvent.value = Unit }
            .launchIn(viewModelScope)

        val scope = viewModelScope
        // Errors thrown in the launched block go to this handler, which only starts an empty
        // main-thread coroutine, so a failure ends the block with no further effect.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            scope.launch(Dispatchers.Main) { }
        }
        scope.launch(exceptionHandler + Dispatchers.Main) {
            // If the order is not set when this runs, nothing is logged and neither the timer nor
            // the delayed enable happens.
            val order = _currentOrderLive.value ?: return@launch
            val params = Params()
            params.put("id_order", order.orderId.toString())
            params.put("screen", "overlay")
            analytics.log("wDriverAssigned", params)
            // When the session holds auto-cancel settings, the timer takes over setting the two
            // flags, so the two-second path below is skipped.
            val autoCancelInfo = SessionState.autoCancelInfo
            if (autoCancelInfo != null) {
                startAutoCancelTimer(autoCancelInfo)
                return@launch
            }
            // Without an auto-cancel timer the controls are enabled after two seconds
            repeat(2) { delay(timeoutMillis) }
            // Both flags are set together here, as they are on the timer's third tick and on the
            // cancel failure path.
            _loadingLive.value = true
            _acceptProgressLive.value = true
        }
    }

    /**
     * Called only from the auto-cancel timer once its count runs out. It turns both flags off
     * while the request runs, then stores the server note. The stored note is null when it is
     * blank or when the call fails. On failure the flags go back to true. In both outcomes the
     * auto-cancelled and dismiss events fire afterwards.
     */
    private suspend fun cancelOrderInternal(order: OrderInfoDto, cancelType: String?) {
        _loadingLive.value = false
        _acceptProgressLive.value = false
        cancelNoteEvent.value = try {
            val note = cancelOrderInteractor.cancel(order.orderId, cancelType, isAutoCancel = true).ifBlank { null }
            logOrderAssigned(order)
            note
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            _loadingLive.value = true
            _acceptProgressLive.value = true
            null
        }
        orderAutoCancelledEvent.value = Unit
        dismissEvent.value = Unit
    }

    /**
     * time is passed on to the accept command as a Long.
     */
    fun acceptOrder(time: Int) {
        val scope = viewModelScope
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            scope.launch(Dispatchers.Main) { }
        }
        scope.launch(exceptionHandler + Dispatchers.Main) {
            // The countdown is stopped first so it cannot cancel the order while the accept
            // request is in flight. The order is read only after this, so a null order still
            // leaves the timer stopped and acceptProgress false.
            stopAutoCancelTimer()
            requestEvent.value = Unit
            _acceptProgressLive.value = false
            autoCancelTimerRemover.remove()
            val order = _currentOrderLive.value ?: return@launch
            val orderId = order.orderId.toString()
            orderActionsInvoker.enqueue(object : OrderAcceptCommand(
                orderId,
                time.toLong(),
                orderActionsInvoker,
                soundsController,
                foregroundNotificationController,
                appEvent,
                toastController,
                httpClient,
            ) {
                // On failure only acceptProgress is restored, so the accept action can be tried
                // again. On success the analytics event is logged, then the overlay is dismissed
                // and orderAcceptedEvent fires.
                override fun afterRequest(response: String?, args: EventArgs) {
                    super.afterRequest(response, args)
                    if (!args.Success) {
                        _acceptProgressLive.value = true
                        return
                    }
                    analytics.log("bOrderRequesOk", Params().apply {
                        add("id_order", orderId)
                        add("screen", "overlay")
                    })
                    dismissEvent.value = Unit
                    orderAcceptedEvent.value = Unit
                }
            })
        }
    }

    fun cancelOrderRequest() {
        val scope = viewModelScope
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            scope.launch(Dispatchers.Main) { }
        }
        scope.launch(exceptionHandler + Dispatchers.Main) {
            // The event is logged before the null check below, so it is recorded even when no
            // order is held.
            analytics.log(
                "bOrderRequestCancel",
                EventParams.from(SessionState.statusType.value)
                    .add("id_order", SessionState.currentOrderId)
                    .add("screen", "overlay")
            )
            val currentState = _currentOrderLive.value ?: return@launch
            // When the policy reports the auto-assign as cancelled, the order is handed on as an
            // update, and the countdown keeps running with the overlay still open. Otherwise the
            // timer stops, the cancel event carries the order, and the overlay is dismissed.
            if (!cancelAutoAssignOrderViaDialogFlag.isAutoAssignCancelled()) {
                stopAutoCancelTimer()
                cancelOrderEvent.value = currentState
                dismissEvent.value = Unit
            } else {
                orderUpdateEvent.value = currentState
            }
        }
    }

    fun postMessage(message: String) {
        messageEvent.value = message
    }

    private fun initState() {
        _arrivalTimeLive.value = getArrivalTime()
        _soundsEnabledLive.value = SessionState.soundEnabled
    }

    private fun logOrderAssigned(order: OrderInfoDto) {
        val params = Params()
        params.put("id_order", order.orderId.toString())
        params.put("screen", "overlay")
        analytics.log("sDriverAssignedClosed", params)
    }

    private fun stopAutoCancelTimer() {
        // Calling it with no timer running only sets the field to null again.
        autoCancelTimer?.cancel()
        autoCancelTimer = null
    }

    /**
     * waitTime is counted in seconds, one loop step per second. With waitTime 5 the countdown
     * shows 5, 4, 3, 2, 1. On the tick showing 3, elapsedSeconds is 2, so loading and
     * acceptProgress turn true. After about five seconds the auto-cancel flag drops and the order
     * is cancelled. With waitTime 2 or less the timer never sets those flags. With 0 or less the
     * loop body never runs and cancellation starts at once.
     */
    private fun startAutoCancelTimer(config: AutoCancelInfoResponse) {
        val waitTimeSeconds = config.waitTime
        _waitTimeLive.value = waitTimeSeconds
        var elapsedSeconds = 0

        val scope = viewModelScope
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            scope.launch(Dispatchers.Main) { }
        }
        // Counts down once per second and cancels the order when the time is up
        autoCancelTimer = scope.launch(exceptionHandler + Dispatchers.Main) {
            _autoCancelEventLive.value = true
            for (secondsLeft in waitTimeSeconds downTo 1) {
                _countdownLive.value = secondsLeft
                if (elapsedSeconds == 2) {
                    _loadingLive.value = true
                    _acceptProgressLive.value = true
                }
                elapsedSeconds++
                delay(timeoutMillis)
            }
            _autoCancelEventLive.value = false
            // The order is read at expiry, so whatever _currentOrderLive holds then is cancelled;
            // with no order the countdown just ends.
            val order = _currentOrderLive.value
            if (order != null) {
                cancelOrderInternal(order, config.cancelType)
            }
        }
    }

    /**
     * Returns early when there is no order or no price block. Collapse switches to Expand without
     * a request. Expand shows Loading only when no details are held, then always loads. An empty
     * result returns to Expand, and a non-empty one stores the details with Collapse. Any other
     * icon, including Loading, is ignored, so taps during a load do nothing.
     */
    fun toggleDetailsExpanded() {
        val currentOrder = _currentOrderLive.value ?: return
        val priceInfo = currentOrder.structInfo?.priceInfo ?: return
        val endIcon = priceInfo.endIcon

        val scope = viewModelScope
        // On a failed load the price block is reset to Expand from the snapshot taken before
        // launch. The toast reports a connection error for an IOException and an unknown error for
        // anything else.
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            scope.launch(Dispatchers.Main) {
                val expandedPriceInfo = priceInfo.copy(endIcon = StructInfoDto.PriceInfoDto.EndIcon.Expand)
                _currentOrderLive.value = currentOrder.copy(
                    structInfo = currentOrder.structInfo?.copy(priceInfo = expandedPriceInfo)
                )
                toastController.postInt(
                    if (error is IOException) AppResourceIds.noConnectionError else AppResourceIds.unknownError
                )
            }
        }
        scope.launch(exceptionHandler + Dispatchers.Main) {
            when (endIcon) {
                StructInfoDto.PriceInfoDto.EndIcon.Collapse -> {
                    analytics.log("cPriceOrderTabInfo", "c_state", "up")
                    val updatedOrder = currentOrder.copy(
                        structInfo = currentOrder.structInfo?.copy(
                            priceInfo = priceInfo.copy(
                                endIcon = StructInfoDto.PriceInfoDto.EndIcon.Expand
                            )
                        )
                    )
                    _currentOrderLive.value = updatedOrder
                }
                StructInfoDto.PriceInfoDto.EndIcon.Expand -> {
                    analytics.log("cPriceOrderTabInfo", "c_state", "down")
                    if (priceInfo.priceMethodsDetails.isNullOrEmpty()) {
                        val loadingPriceInfo = priceInfo.copy(endIcon = StructInfoDto.PriceInfoDto.EndIcon.Loading)
                        _currentOrderLive.value = currentOrder.copy(
                            structInfo = currentOrder.structInfo?.copy(priceInfo = loadingPriceInfo)
                        )
                    }
                    val details = priceDetailsRepository.load(currentOrder)
                    val updatedPriceInfo = if (details.isEmpty()) {
                        priceInfo.copy(endIcon = StructInfoDto.PriceInfoDto.EndIcon.Expand)
                    } else {
                        priceInfo.copy(
                            priceMethodsDetails = details,
                            endIcon = StructInfoDto.PriceInfoDto.EndIcon.Collapse
                        )
                    }
                    _currentOrderLive.value = currentOrder.copy(
                        structInfo = currentOrder.structInfo?.copy(priceInfo = updatedPriceInfo)
                    )
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * One second, used both for each countdown step and for each of the two waits in init.
         */
        private val timeoutMillis = TimeUnit.SECONDS.toMillis(1L)
    }
}
