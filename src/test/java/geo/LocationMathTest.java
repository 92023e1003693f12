/*
 * Checks LocationMath.distance against known arc lengths on the Earth, each within 1 m.
 */
package geo;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Distances between fixes, as the arrival zones measure them. */
@RunWith(RobolectricTestRunner.class)
public class LocationMathTest {
    @Test
    public void aDegreeOfLongitudeShrinksTowardsThePole() {
        // One degree along the equator: about 6,371,000 m × π / 180 ≈ 111,195 m.
        assertEquals(111_195f, LocationMath.distance(fix(0, 0), fix(1, 0)), 1f);
        // At latitude 60 a degree of longitude is cos 60° = 0.5 of that: 111,195 × 0.5 ≈ 55,597 m.
        assertEquals(55_597f, LocationMath.distance(fix(60, 0), fix(60, 1)), 1f);
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
