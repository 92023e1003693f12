package orderstatuses

import com.priravik.remote.dto.update_ex.StatusDto
import com.priravik.remote.dto.update_ex.StatusDto.TypeDto

/** Where the driver's current order stands, read from the driver's status as the server sent it. */
object OrderStatuses {
    /** No status from the server yet. */
    @JvmStatic
    fun isDraft(status: StatusDto): Boolean = status.type == TypeDto.NONE

    /** The driver is free again: the order is over. */
    @JvmStatic
    fun isFinished(status: StatusDto): Boolean = status.type == TypeDto.IN_HOME || status.type == TypeDto.EMPTY

    /** On the way to the client. */
    @JvmStatic
    fun isAssigned(status: StatusDto): Boolean = status.type.isAnyMissionStart() || status.type.isCourierSet()

    /** At the pick-up point, waiting for the client or the package. */
    @JvmStatic
    fun isPending(status: StatusDto): Boolean = status.type.isAnyMissionPause() || status.type == TypeDto.COURIER_ORIGIN

    /** Waiting in the driver's waiting area for a booked order. */
    @JvmStatic
    fun isScheduled(status: StatusDto): Boolean = status.type == TypeDto.DRIVER_WAIT_ARE

    /** A delivery attempt that did not succeed. */
    @JvmStatic
    fun isCancelled(status: StatusDto): Boolean = status.type == TypeDto.DELIVERY_ATTEMP

    /** On the trip with the client or the package. */
    @JvmStatic
    fun isConfirmed(status: StatusDto): Boolean = status.type.isMissionDo() || status.type.isMissionDoWaiting() ||
        status.type == TypeDto.PICKUP_PACKAGE || status.type == TypeDto.COURIER_DEST || status.type == TypeDto.DELIVERY
}
