/*
 * Decodes the driver's current order from the update reply with kotlinx.serialization. Route
 * points pass through LocationSerializer into lists of Location, while the client point stays a
 * plain list of numbers until clientLocation turns it into a Location. Every property but OrderId
 * has a default, so a missing key decodes to an empty string, an empty list, zero, false or null.
 * A reply whose order lacks OrderId fails to decode with a missing-field exception. The card's
 * laid-out blocks come separately through StructInfoDto. The class keeps no state of its own, and
 * clientLocation builds a new Location on every read.
 */
package com.priravik.remote.dto.update_ex

import android.location.Location
import client.ClientPoint
import com.priravik.remote.dto.LocationSerializer
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import orderinfo.OrderAddress

/**
 * The driver's current order in the server's update reply ("OrderInfo" of UpdateExResponseDto).
 * Times named *Date, *Deadline, *Timestamp, *Start and *End are server seconds; ArrivalTimeIsLong
 * and FeedCalcTime are minutes. Route points and the client point are [latitude, longitude] pairs.
 */
@Serializable
data class OrderInfoDto(
    @SerialName("OrderId") val orderId: Long,
    @SerialName("OrderVersion") val orderVersion: String? = null,
    @SerialName("OrderType") val orderType: String? = null,
    @SerialName("TariffTypeCode") val tariffTypeCode: String? = null,
    @SerialName("OrderText") val orderText: String = "",
    @SerialName("OrderPrice") val orderPrice: String? = null,
    @SerialName("ContractUrl") val contractUrl: String? = null,
    @SerialName("Addresses") val addresses: List<OrderAddress>? = null,
    @SerialName("NextAddress") val nextAddress: OrderAddress? = null,
    @SerialName("Clients") val clients: List<ClientPoint> = emptyList(),
    @SerialName("ClientPoint") val clientPoint: List<Double>? = null,
    @SerialName("RouteToClient") val routeToClient: List<@Serializable(with = LocationSerializer::class) Location> = emptyList(),
    @SerialName("RouteOfOrder") val routeOfOrder: List<@Serializable(with = LocationSerializer::class) Location> = emptyList(),
    @SerialName("StructInfo") val structInfo: StructInfoDto? = null,
    @SerialName("MinRadius") val minRadius: Int = 0,
    @SerialName("MinWindow") val minWindow: Int = 0,
    @SerialName("OffroadError") val offroadError: Int = 0,
    @SerialName("DateStart") val dateStart: String? = null,
    @SerialName("OrderDateStart") val orderDateStart: String? = null,
    @SerialName("OrderDriverSetDate") val orderDriverSetDate: Long = 0,
    @SerialName("OrderDeadline") val orderDeadline: Long = 0,
    @SerialName("DriveStartTimestamp") val driveStartTimestamp: Long = 0,
    @SerialName("ArrivalTimeIsLong") val arrivalTimeIsLong: Long = 0,
    @SerialName("FeedCalcTime") val feedCalcTime: Long = 0,
    @SerialName("OrderWaitStartDate") val orderWaitStartDate: Long = 0,
    @SerialName("OrderWaitEndTime") val orderWaitEndTime: Long = 0,
    @SerialName("HasFreeWaitClientTimeInfo") val hasFreeWaitClientTimeInfo: Boolean = false,
    @SerialName("FreeWaitClientStart") val freeWaitClientStart: Long = 0,
    @SerialName("FreeWaitClientEnd") val freeWaitClientEnd: Long = 0,
    @SerialName("IsAccepted") val isAccepted: Boolean = false,
    @SerialName("IsTypeTimeOrder") val isTypeTimeOrder: Boolean = false,
    @SerialName("IsStartWaitAvailable") val isStartWaitAvailable: Boolean = false,
    @SerialName("IsRouteEditAvailable") val isRouteEditAvailable: Boolean = false,
    @SerialName("IsMoneyTransferToClientAvailable") val isMoneyTransferToClientAvailable: Boolean = false,
    @SerialName("IsClientChatAvailable") val isClientChatAvailable: Boolean = false,
    @SerialName("IsOperatorChatAvailable") val isOperatorChatAvailable: Boolean = false,
    @SerialName("IsEditFeedTimeDisabled") val isEditFeedTimeDisabled: Boolean = false,
    @SerialName("IsArrivalTimeEditable") val isArrivalTimeEditable: Boolean = false,
    @SerialName("IsCallToClientAvailable") val isCallToClientAvailable: Boolean = false,
    @SerialName("IsCallMeAvailable") val isCallMeAvailable: Boolean = false,
    @SerialName("IsFiscalizationAllowed") val isFiscalizationAllowed: Boolean = false,
    @SerialName("IsAutoArrivalTimeEnabled") val isAutoArrivalTimeEnabled: Boolean = false,
) {
    /** The client point as a Location, null when the order has none. */
    val clientLocation: Location?
        get() = clientPoint?.let { point ->
            Location("server").apply {
                // The first value is the latitude and the second is the longitude, so [55.75,
                // 37.61] gives latitude 55.75 and longitude 37.61. A list with fewer than two
                // values throws IndexOutOfBoundsException here when clientLocation is read, not
                // while decoding, and any values past the second are ignored.
                latitude = point[0]
                // Only these two coordinates are set, and "server" is used as the provider name.
                longitude = point[1]
            }
        }
}
