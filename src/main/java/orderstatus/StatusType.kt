package orderstatus

/** The driver's status types that the app tells apart (StatusDto.TypeDto without NONE). */
enum class StatusType {
    IN_HOME, EMPTY, PAUSED, DRIVER_WAIT_ARE, MISSION_START, MISSION_START_A, MISSION_PAUSE, MISSION_PAUSE_1,
    MISSION_DO, MIS_DO_WAITING, DELIVERY, DELIVERY_ATTEMP, PICKUP_PACKAGE, COURIER_SET, COURIER_ORIGIN, COURIER_DEST
}
