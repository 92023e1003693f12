package permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permissions the main screen waits for, by the codes it asks with (10021 the location, 10020
 * the phone state), and the system settings page where the driver grants them by hand.
 */
public final class PermissionSettings {
    public static final int LOCATION = 10021;
    public static final int PHONE = 10020;

    private PermissionSettings() {
    }

    /** Runtime permissions exist from Android 6; before it everything is granted at install. */
    public static boolean isCheckRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isGranted(int code, Context context) {
        String permission = code == LOCATION ? Manifest.permission.ACCESS_FINE_LOCATION : Manifest.permission.READ_PHONE_STATE;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The app's own page in the system settings. */
    public static Intent createSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
