package geo;

/**
 * The name DriverApplication gives GeoUtils.
 */
public final class LocationMath extends GeoUtils {
    private LocationMath() {
    }
}
