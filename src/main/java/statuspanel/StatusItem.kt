package statuspanel

import com.priravik.remote.dto.update_ex.StatusDto
import com.priravik.remote.dto.update_ex.StatusDto.TypeDto

/**
 * The step of the current order that the order screen's main button takes the driver to, by the
 * driver's status: at the pick-up point, on the way with the client, the order completed; before
 * all of them, the order on offer taken (accepted).
 */
enum class StatusItem {
    ACCEPT, IN_PLACE, ON_WAY, COMPLETE;

    companion object {
        /** The next step from this status; none while no order is under way. */
        @JvmStatic
        fun next(status: StatusDto?): StatusItem? = when (status?.type) {
            TypeDto.MISSION_START, TypeDto.MISSION_START_A, TypeDto.COURIER_SET -> IN_PLACE
            TypeDto.MISSION_PAUSE, TypeDto.MISSION_PAUSE_1, TypeDto.COURIER_ORIGIN, TypeDto.PICKUP_PACKAGE -> ON_WAY
            TypeDto.MISSION_DO, TypeDto.MIS_DO_WAITING, TypeDto.COURIER_DEST, TypeDto.DELIVERY, TypeDto.DELIVERY_ATTEMP -> COMPLETE
            else -> null
        }
    }
}
