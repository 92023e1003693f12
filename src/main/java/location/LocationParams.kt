package location

import app.core.DriverApplication

/** The driver's last location fix as request parameters; none while no fix has come. */
object LocationParams {
    @JvmStatic
    fun locationParamsMap(): Map<String, Any?> {
        val location = DriverApplication.lastLocation ?: return emptyMap()
        return mapOf(
            "Lat" to location.latitude,
            "Lon" to location.longitude,
            "Accuracy" to location.accuracy,
            "Speed" to location.speed,
            "Bearing" to location.bearing,
        )
    }
}
