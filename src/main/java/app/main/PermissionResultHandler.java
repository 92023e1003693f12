package app.main;

import android.Manifest;
import android.content.pm.PackageManager;

import settings.TrackingSettings;

/** Applies the driver's answer on the location permission: the location is tracked while it is granted. */
public final class PermissionResultHandler {
    public void handle(String[] permissions, int[] results) {
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                TrackingSettings.setEnabled(results[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
    }
}
