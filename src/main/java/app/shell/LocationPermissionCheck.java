package app.shell;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the driver let the app have the device's precise location (LocationPermissions asks when not). */
public final class LocationPermissionCheck {
    private LocationPermissionCheck() {
    }

    public static boolean isGranted(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
