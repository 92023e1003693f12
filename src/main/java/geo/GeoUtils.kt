/*
 * Wraps coordinates into Position pairs and hands them to GeoDistance.distanceMeters.
 */
package geo

import android.location.Location
import app.orderstatus.GeoDistance
import com.priravik.models.Position

/**
 * Distances in metres between fixes or coordinates, by GeoDistance's haversine.
 */
open class GeoUtils {
    companion object {
        @JvmStatic
        fun distance(from: Location, to: Location): Float =
            distance(from.latitude, from.longitude, to.latitude, to.longitude)

        /**
         * The Location overload unpacks its fixes into this four-coordinate form.
         */
        @JvmStatic
        fun distance(fromLatitude: Double, fromLongitude: Double, toLatitude: Double, toLongitude: Double): Float =
            GeoDistance.distanceMeters(Position(fromLatitude, fromLongitude), Position(toLatitude, toLongitude))
    }
}
