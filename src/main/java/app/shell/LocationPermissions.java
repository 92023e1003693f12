/*
 * Asks for fine location permission only when LocationPermissionCheck reports that it is not
 * already granted.
 */
package app.shell;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationPermissions {

    public static final void requestLocationPermission(Activity activity) {
        // The message "<this>" names the activity on which the function is called.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (LocationPermissionCheck.isGranted(activity)) {
            return;
        }
        // Code 16 comes back in the activity's permission-result callback, so the handler there
        // has to check for the same code.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 16);
    }
}
