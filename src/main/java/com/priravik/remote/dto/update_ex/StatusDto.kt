package com.priravik.remote.dto.update_ex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driver's status in the server's update reply ("Status" of UpdateExResponseDto): the status
 * type and order behaviour, the panels and buttons the order screen shows, the balance and wallet,
 * and the poll period the server asks for.
 */
@Serializable
data class StatusDto(
    @SerialName("Type") val type: TypeDto = TypeDto.NONE,
    @SerialName("Behaviour") val behaviour: BehaviorDto = BehaviorDto.DEFAULT,
    @SerialName("AppBarString") val appBarString: String? = null,
    @SerialName("Balance") val balance: String? = null,
    @SerialName("Wallet") val wallet: WalletDto? = null,
    @SerialName("SelectedAuto") val selectedAuto: Long? = null,
    @SerialName("PanicState") val panicState: Int = 0,
    @SerialName("AutoSetStatus") val autoSetStatus: Int = 0,
    /** Seconds between polls; SessionState turns 0 into its default. */
    @SerialName("UpdatePeriod") val updatePeriod: Int = 0,
    @SerialName("IsStateUpdateNeeded") val isStateUpdateNeeded: Boolean = false,
    @SerialName("IsAutoAssignEnabled") val isAutoAssignEnabled: Boolean = false,
    @SerialName("ProgressStatusPanel") val progressStatusPanel: ProgressStatusPanelDto? = null,
    @SerialName("Buttons") val buttons: ButtonsDto? = null,
    @SerialName("Tip") val tip: TipDto? = null,
) {
    /** The status type, as the status panel's updater reads it (app.model.driverstate). */
    fun status(): TypeDto = type

    /** The main button of the order screen. */
    val mainButton: ButtonsDto.ButtonDto? get() = buttons?.main

    /** A delivery order on its way to the pick-up point: its start is still ahead. */
    fun isDeliveryOrderStart(): Boolean = behaviour.isDelivery && (type.isAnyMissionStart() || type.isCourierSet())

    // A courier order goes COURIER_SET (to the sender) -> COURIER_ORIGIN (at the sender) ->
    // PICKUP_PACKAGE (the package on its way) -> COURIER_DEST (at the receiver).
    fun isCourierOrderStart(): Boolean = type == TypeDto.COURIER_SET
    fun isCourierOrigin(): Boolean = type == TypeDto.COURIER_ORIGIN
    fun isCourierOrderPickup(): Boolean = type == TypeDto.PICKUP_PACKAGE
    fun isCourierOrderProcess(): Boolean = type == TypeDto.COURIER_ORIGIN || type == TypeDto.PICKUP_PACKAGE
    fun isCourierDestination(): Boolean = type == TypeDto.COURIER_DEST

    @Serializable
    enum class TypeDto {
        NONE, IN_HOME, EMPTY, PAUSED, DRIVER_WAIT_ARE,
        MISSION_START, MISSION_START_A, MISSION_PAUSE, MISSION_PAUSE_1, MISSION_DO, MIS_DO_WAITING,
        DELIVERY, DELIVERY_ATTEMP, PICKUP_PACKAGE, COURIER_SET, COURIER_ORIGIN, COURIER_DEST;

        /** The server's code of the status, as analytics and tips name it. */
        val value: String get() = name

        fun isNone() = this == NONE
        fun isMissionStart() = this == MISSION_START
        fun isAnyMissionStart() = this == MISSION_START || this == MISSION_START_A
        fun isAnyMissionPause() = this == MISSION_PAUSE || this == MISSION_PAUSE_1
        fun isMissionPause1() = this == MISSION_PAUSE_1
        fun isMissionDo() = this == MISSION_DO
        fun isMissionDoWaiting() = this == MIS_DO_WAITING
        fun isCourierSet() = this == COURIER_SET
        fun isDeliveryStatus() = this == DELIVERY || this == DELIVERY_ATTEMP || this == PICKUP_PACKAGE
    }

    @Serializable
    enum class BehaviorDto {
        DEFAULT, COURIER, DELIVERY, SHARED_INTERCITY;

        val isCourier: Boolean get() = this == COURIER
        val isDelivery: Boolean get() = this == DELIVERY
        val isSharedIntercity: Boolean get() = this == SHARED_INTERCITY
    }

    /** Times are server seconds; StatusIcon 1 = completed, 2 = countdown, 3 = stopwatch. */
    @Serializable
    data class ProgressStatusPanelDto(
        @SerialName("StatusText") val statusText: String? = null,
        @SerialName("StatusIcon") val statusIcon: Int? = null,
        @SerialName("StopwatchStartTime") val stopwatchStartTime: Long? = null,
        @SerialName("TimerStartTime") val timerStartTime: Long = 0,
        @SerialName("TimerEndTime") val timerEndTime: Long = 0,
        @SerialName("TimerExpiredText") val timerExpiredText: String? = null,
    ) {
        /** The panel has a status to show. */
        fun isCorrectStatus(): Boolean = !statusText.isNullOrEmpty()
    }

    @Serializable
    data class ButtonsDto(@SerialName("Main") val main: ButtonDto? = null) {
        @Serializable
        data class ButtonDto(@SerialName("Title") val title: String? = null)
    }

    @Serializable
    data class TipDto(@SerialName("Title") val title: String? = null)

    @Serializable
    data class WalletDto(@SerialName("VirtualCard") val virtualCard: InfoDto? = null) {
        @Serializable
        data class InfoDto(
            @SerialName("Title") val title: String? = null,
            @SerialName("Value") val value: String? = null,
        )
    }
}
