package app.shell;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import pm.t_2;

public abstract class LocationPermissions {

    public static final void requestLocationPermission(Activity activity) {
        t_2.i(activity, "<this>");
        if (LocationPermissionCheck.isGranted(activity)) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 16);
    }
}
