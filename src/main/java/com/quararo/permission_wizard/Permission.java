package com.quararo.permission_wizard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

/**
 * A permission that the app asks for: create() is the one to post notifications, background() the
 * one to read the location in the background, overlay() the one to draw over other apps (granted
 * in the system's settings, not by a dialog). A permission that the device's Android version does
 * not have counts as granted. It travels in a PermissionPreview's parcel; two with one name are equal.
 */
public class Permission implements Parcelable {

    public static final Parcelable.Creator<Permission> CREATOR = new Parcelable.Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel parcel) {
            return new Permission(parcel.readString(), parcel.readInt());
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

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

    public static Permission overlay() {
        return new Permission(Manifest.permission.SYSTEM_ALERT_WINDOW, Build.VERSION_CODES.M);
    }

    public String getName() {
        return name;
    }

    public boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT < sinceSdk) {
            return true;
        }
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(name)
                ? Settings.canDrawOverlays(context)
                : context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Permission && name.equals(((Permission) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(sinceSdk);
    }
}
