package validation;

import android.location.Location;
import android.os.SystemClock;

import app.core.DriverApplication;
import app.core.SessionState;

/**
 * Tells whether a fix is good enough to act on (arrival zones, the mission-pause speed check): it
 * exists, reports an accuracy between DriverApplication.minAccuracy and
 * DriverApplication.bestAccuracy metres, and is no older than SessionState's stale timeout.
 */
public class LocationValidator {

    public boolean isValid(Location location) {
        if (location == null || !location.hasAccuracy()) {
            return false;
        }
        float accuracy = location.getAccuracy();
        if (accuracy < DriverApplication.minAccuracy || accuracy > DriverApplication.bestAccuracy) {
            return false;
        }
        long ageMs = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
        return ageMs <= SessionState.getStaleTimeoutMs();
    }
}
