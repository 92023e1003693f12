package app.shell;

import android.location.Location;

/**
 * Takes the device's location fixes; the Application is the one that filters and publishes them.
 */
public interface EventProcessor {

    void onLocationChanged(Location location);
}
