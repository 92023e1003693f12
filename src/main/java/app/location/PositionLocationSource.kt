package app.location

import android.location.Location
import android.location.LocationManager
import app.driver.LocationSource
import kotlin.coroutines.Continuation
import position.SetCurrentPosition

/**
 * The app's LocationSource: the driver's last accepted fix (SetCurrentPosition, which
 * LocationApplication fills) as an android Location, and the request parameters that carry it.
 */
class PositionLocationSource(private val currentPosition: SetCurrentPosition) : LocationSource {

    override fun fetchLocation(continuation: Continuation<*>?): Any? = lastLocation

    override fun getLastLocation(): Location? = currentPosition.position.value?.let { position ->
        Location(position.provider ?: LocationManager.FUSED_PROVIDER).apply {
            latitude = position.latitude
            longitude = position.longitude
            speed = position.speed
            bearing = position.heading
            accuracy = position.accuracy
            time = position.timestamp
            elapsedRealtimeNanos = position.timestampElapsedNano
        }
    }

    override fun getLocationAge(location: Location): Long = System.currentTimeMillis() - location.time

    /** "Lat" and "Lon" of the last fix, with its "Accuracy" and "Speed" when detailed; empty without a fix. */
    override fun getLocationInfo(detailed: Boolean): Map<String, Any> {
        val location = lastLocation ?: return emptyMap()
        val info = linkedMapOf<String, Any>("Lat" to location.latitude, "Lon" to location.longitude)
        if (detailed) {
            info["Accuracy"] = location.accuracy
            info["Speed"] = location.speed
        }
        return info
    }

    override fun getState(): LocationState = if (currentPosition.position.value == null) LocationState.Searching else LocationState.Found

    override fun getStatusCode(): Int = state.ordinal

    override fun isGpsActive(): Boolean = currentPosition.position.value?.provider == LocationManager.GPS_PROVIDER

    override fun isLocationAccepted(location: Location): Boolean = location.hasAccuracy()

    override fun isLocationEnabled(): Boolean = state == LocationState.Found

    override fun isLocationValid(location: Location): Boolean = location.hasAccuracy() && location.accuracy > 0
}
