/*
 * Declares location access: a suspending fetch, the last known fix, age and validity checks for a
 * given Location, GPS and enabled flags, plus a state and status code.
 */
package app.driver;

import android.location.Location;

import java.util.Map;

import app.location.LocationState;
import kotlin.coroutines.Continuation;

public interface LocationSource {
    Object fetchLocation(Continuation continuation);

    Location getLastLocation();

    long getLocationAge(Location location);

    Map getLocationInfo(boolean detailed);

    LocationState getState();

    int getStatusCode();

    boolean isGpsActive();

    boolean isLocationAccepted(Location location);

    boolean isLocationEnabled();

    boolean isLocationValid(Location location);
}
