package events

/** The map's camera events. */
object EventProcessor {
    /** Where the camera goes: its target, zoom and bearing. */
    data class CameraTarget(val latitude: Double, val longitude: Double, val zoom: Double, val bearing: Double)
}
