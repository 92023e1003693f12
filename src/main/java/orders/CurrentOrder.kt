package orders

import addresses.Address
import com.priravik.models.Position
import common.Link
import common.TimeSpan

/**
 * The driver's current order in the app's own terms, as UpdateExMapper.toOrder builds it from an
 * update reply; SetCurrentOrderState holds it for the order screens.
 */
data class CurrentOrder(
    val id: Long,
    val kind: OrderKind,
    val tariffTypeCode: String?,
    val addresses: List<Address>,
    val routes: RouteSet,
    val clientPosition: Position?,
    val progressPanel: ProgressPanel,
    val limits: OrderLimits,
    val times: OrderTimes,
    val flags: OrderFlags,
    val nextAddress: Address?,
    val text: String,
    val offroadError: Int,
    val contractLink: Link?,
    val clients: List<ClientInfo>,
) {
    enum class OrderKind {
        DEFAULT, COURIER, DELIVERY, SHARED_INTERCITY;

        /** An order run in stages of its own (courier, delivery, shared intercity), not a plain ride. */
        fun isActive(): Boolean = this != DEFAULT
    }

    // The parts under the names the status panel's updater (OrderStatusPanelUpdater) reads them by.
    fun times(): OrderTimes = times

    fun settings(): OrderFlags = flags

    fun progressPanel(): ProgressPanel = progressPanel

    /** The order's payment as the order screen's buttons read it: settled once the order's price is known. */
    val payment: Payment get() = Payment(!flags.isPriceMissing)

    data class Payment(val isPaid: Boolean)

    /** The route to the client and the route of the order itself. */
    data class RouteSet(val toClient: List<Position>, val ofOrder: List<Position>)

    /** The status panel: its text, its timer and the titles of its main button and tip. */
    data class ProgressPanel(val statusText: String?, val timer: ProgressTimer, val buttons: PanelButtons) {
        fun text(): String? = statusText

        fun timer(): ProgressTimer = timer

        sealed class ProgressTimer {
            object NoTimer : ProgressTimer()
            object CompletedTimer : ProgressTimer()
            data class StopwatchTimer(val startTime: TimeSpan) : ProgressTimer()
            data class CountdownTimer(val startTime: TimeSpan, val endTime: TimeSpan, val expiredText: String) : ProgressTimer() {
                fun endTime(): TimeSpan = endTime

                /** The countdown's start, from which its span runs to [endTime]. */
                fun pickupTime(): TimeSpan = startTime
            }
        }

        data class PanelButtons(val mainTitle: String?, val tipTitle: String?)
    }

    data class OrderLimits(val minRadius: Int, val minWindow: Int)

    data class OrderTimes(
        val date: String,
        val driverSetDate: TimeSpan,
        val arrivalTime: TimeSpan,
        val feedCalcTime: TimeSpan,
        val deadline: TimeSpan,
        val driveStart: TimeSpan,
        val freeWaitStart: TimeSpan?,
        val freeWaitEnd: TimeSpan?,
    ) {
        /** The countdown to the client: from the moment the driver took the order to its deadline; null while the server gives none (0). */
        fun endTime(): TimeSpan? = deadline.takeIf { it.millis() > 0 }

        fun pickupTime(): TimeSpan? = driverSetDate.takeIf { it.millis() > 0 }
    }

    data class OrderFlags(
        val isAccepted: Boolean,
        val isPriceMissing: Boolean,
        val isTypeTimeOrder: Boolean,
        val isStartWaitAvailable: Boolean,
        val isRouteEditAvailable: Boolean,
        val isMoneyTransferToClientAvailable: Boolean,
        val isClientChatAvailable: Boolean,
        val isOperatorChatAvailable: Boolean,
        val isFeedTimeEditable: Boolean,
        val isArrivalTimeEditable: Boolean,
        val isCallToClientAvailable: Boolean,
        val isCallMeAvailable: Boolean,
        val isFiscalizationAllowed: Boolean,
        val isAutoArrivalTimeEnabled: Boolean,
        val cancelAutoAssignViaDialog: Boolean,
    ) {
        fun isConfirmed(): Boolean = isAccepted

        /** The server moves the arrival deadline on by itself while the driver is late (auto arrival time). */
        fun isTimerUpdateEnabled(): Boolean = isAutoArrivalTimeEnabled
    }
}
