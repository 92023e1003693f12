package res;

import android.Manifest;

/** The permissions the app cannot work without: the driver's location. */
public abstract class Permissions {
    public static final String[] REQUIRED = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
}
