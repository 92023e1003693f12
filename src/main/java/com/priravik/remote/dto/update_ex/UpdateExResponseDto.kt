package com.priravik.remote.dto.update_ex

import com.priravik.remote.dto.AutoCancelInfoResponse
import com.priravik.remote.dto.CurrentAutoAssignmentFilter
import com.priravik.remote.dto.push.PushMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's reply to the driver's poll, the command "update_ex" that DriverService sends every
 * UpdatePeriod seconds; OrderUpdateHandler and DriverService apply it. Every key but the OrderId of
 * "OrderInfo" and "NextOrderInfo" may be absent.
 * ```
 * {
 *   "Status": {                                  // StatusDto; absent: nothing of the status changes
 *     "Type": "MISSION_START",                   // StatusDto.TypeDto name: NONE, IN_HOME, EMPTY, PAUSED,
 *                                                //   DRIVER_WAIT_ARE, MISSION_START(_A), MISSION_PAUSE(_1),
 *                                                //   MISSION_DO, MIS_DO_WAITING, DELIVERY, DELIVERY_ATTEMP,
 *                                                //   PICKUP_PACKAGE, COURIER_SET, COURIER_ORIGIN, COURIER_DEST
 *     "Behaviour": "DEFAULT",                    // DEFAULT, COURIER, DELIVERY, SHARED_INTERCITY
 *     "AppBarString": "On the way", "Balance": "-150.00",
 *     "Wallet": {"VirtualCard": {"Title": "Card", "Value": "1200"}},
 *     "SelectedAuto": 7, "PanicState": 0, "AutoSetStatus": 1, "UpdatePeriod": 15,
 *     "IsStateUpdateNeeded": false, "IsAutoAssignEnabled": true,
 *     "ProgressStatusPanel": {"StatusText": "To the client", "StatusIcon": 2, "StopwatchStartTime": null,
 *                             "TimerStartTime": 1700000000, "TimerEndTime": 1700000600, "TimerExpiredText": "Late"},
 *     "Buttons": {"Main": {"Title": "Arrived"}}, "Tip": {"Title": "Call the client if late"}
 *   },
 *   "OrderInfo": {                               // OrderInfoDto; absent: the driver has no order
 *     "OrderId": 42, "OrderVersion": "3", "OrderType": "NORMAL", "TariffTypeCode": "ECONOMY",
 *     "OrderText": "Main st 1 -> Park av 5", "OrderPrice": "350", "ContractUrl": null,
 *     "Addresses": [{"Title": "Main st 1", "Latitude": 55.75, "Longitude": 37.61, "IsComplete": false}],
 *     "NextAddress": {"Title": "Park av 5", "Latitude": 55.76, "Longitude": 37.64},
 *     "Clients": [{"Name": "Anna", "Phone": "+15550100", "Role": "CREATOR", "IsActive": true}],
 *     "ClientPoint": [55.75, 37.61],            // [latitude, longitude]
 *     "RouteToClient": [[55.70, 37.50], [55.75, 37.61]], "RouteOfOrder": [[55.75, 37.61], [55.76, 37.64]],
 *     "StructInfo": {"Addresses": [{"Title": "Main st 1", "IsFinished": false, "IsSelected": false}],
 *                    "PriceInfo": {"PriceString": "350"}, "Options": ["Child seat"]},  // order_info.StructInfoDto
 *     "MinRadius": 300, "MinWindow": 5, "OffroadError": 0,
 *     "DateStart": "12:30", "OrderDateStart": "12 May 12:30",
 *     "OrderDriverSetDate": 1700000000, "OrderDeadline": 1700000600, "DriveStartTimestamp": 0,   // seconds
 *     "ArrivalTimeIsLong": 10, "FeedCalcTime": 7,                                                // minutes
 *     "OrderWaitStartDate": 0, "OrderWaitEndTime": 0,
 *     "HasFreeWaitClientTimeInfo": false, "FreeWaitClientStart": 0, "FreeWaitClientEnd": 0,
 *     "IsAccepted": true, "IsTypeTimeOrder": false, "IsStartWaitAvailable": false, "IsRouteEditAvailable": true,
 *     "IsMoneyTransferToClientAvailable": false, "IsClientChatAvailable": true, "IsOperatorChatAvailable": true,
 *     "IsEditFeedTimeDisabled": false, "IsArrivalTimeEditable": true, "IsCallToClientAvailable": true,
 *     "IsCallMeAvailable": false, "IsFiscalizationAllowed": false, "IsAutoArrivalTimeEnabled": false
 *   },
 *   "AutoCancelInfo": {"WaitTime": 30, "CancelType": "AUTO"},   // AutoCancelInfoResponse: an order assigned
 *                                                //   to the driver and not accepted yet cancels itself then
 *   "NextOrderInfo": {"OrderId": 43},            // NextOrderInfoDto: the order offered after this one
 *   "Events": [{"Type": "..."}],                 // EventDto list for EventDispatcher's handlers
 *   "Dialogs": [{"Id": 7, "Type": "OFFER", "OrderId": "43", "Title": "New order", "Message": "Park av 5",
 *                "ShowType": "Dialog", "Params": {"Ttl": 30},   // push.PushMessage: messages the app shows
 *                "PositiveButton": {"Title": "Accept"},
 *                "AnalyticsEvents": {"OnShow": {"Name": "sOffer", "Params": {"id_order": "43"}}}}],
 *   "Notification": {"Title": "...", "Content": "..."},   // NotificationDto: a system notification
 *   "WsInfo": {"Host": "ws://127.0.0.1:8081/ws", "PingInterval": 30, "CanConnect": true},
 *   "SystemParameters": {"CANCEL_AUTO_ASSIGN_ORDER_VIA_DIALOG": "1"},  // replace the stored parameters
 *   "CurrentAutoAssignmentFilter": {"Id": 7, "Name": "Home", "IsCurrent": true, "IsAlongWayOrder": false,
 *                                   "Position": {"Latitude": 55.7, "Longitude": 37.6}, "Color": "#2196F3",
 *                                   "IsReadonly": false, "OptionsCount": 2},
 *   "Counters": [{"Name": "orders", "Value": 3}],
 *   "ServerTime": 1700000000000                  // the server's clock, ms since 1970: the app's timers count on it
 * }
 * ```
 */
@Serializable
data class UpdateExResponseDto(
    @SerialName("Status") val status: StatusDto? = null,
    @SerialName("OrderInfo") val orderInfo: OrderInfoDto? = null,
    @SerialName("AutoCancelInfo") val autoCancelInfo: AutoCancelInfoResponse? = null,
    @SerialName("NextOrderInfo") val nextOrderInfo: NextOrderInfoDto? = null,
    @SerialName("Events") val events: List<EventDto> = emptyList(),
    @SerialName("Dialogs") val dialogs: List<PushMessage> = emptyList(),
    @SerialName("Notification") val notification: NotificationDto? = null,
    @SerialName("WsInfo") val wsInfo: WsInfoDto? = null,
    @SerialName("SystemParameters") val systemParameters: Map<String, String>? = null,
    @SerialName("CurrentAutoAssignmentFilter") val currentAutoAssignmentFilter: CurrentAutoAssignmentFilter? = null,
    @SerialName("Counters") val counters: List<CounterDto> = emptyList(),
    @SerialName("ServerTime") val serverTime: Long = 0,
) {
    /** This reply with the order's start date replaced; a reply without an order stays as it is. */
    fun changeOrderDateStart(orderDateStart: String): UpdateExResponseDto =
        copy(orderInfo = orderInfo?.copy(orderDateStart = orderDateStart))

    /** One of the driver's counters (orders today and the like), by name. */
    @Serializable
    data class CounterDto(
        @SerialName("Name") val name: String,
        @SerialName("Value") val value: Int = 0,
    )
}
