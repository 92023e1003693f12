package settings;

import android.content.Context;

import app.core.DriverApplication;

/** Whether the driver's location is tracked, kept in the app's preferences file. */
public final class TrackingSettings {
    public static final String KEY = "tracking_enabled";

    private TrackingSettings() {
    }

    public static void setEnabled(boolean value) {
        Context context = DriverApplication.getAppContext();
        context.getSharedPreferences("Preferences", 0).edit().putBoolean(KEY, value).apply();
    }
}
