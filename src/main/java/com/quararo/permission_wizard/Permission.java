package com.quararo.permission_wizard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * A runtime permission that the app asks for: create() is the one to post notifications,
 * background() the one to read the location in the background. A permission that the device's
 * Android version does not have counts as granted.
 */
public class Permission {

    private final String name;
    private final int sinceSdk;

    private Permission(String name, int sinceSdk) {
        this.name = name;
        this.sinceSdk = sinceSdk;
    }

    public static Permission create() {
        return new Permission(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU);
    }

    public static Permission background() {
        return new Permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Build.VERSION_CODES.Q);
    }

    public String getName() {
        return name;
    }

    public boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < sinceSdk
                || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }
}
