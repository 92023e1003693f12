/*
 * Keeps process-wide copies of user settings in static fields, backed by the "Preferences"
 * SharedPreferences file. loadPreferences fills several of the fields from that file. Each setter
 * updates its static field first and then writes the same value back with apply(), which is
 * asynchronous, so readers of the field see the change at once. getNumberFormat builds one shared
 * formatter on first use.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class AppPreferences {

    public static boolean confirmOrderDriving = true;
    public static int zoneHeight = 3;
    public static String cityNameMode = null;
    public static String defaultNavigator = null;
    public static boolean startShiftWithAutoAssign = false;
    public static boolean alarmButton = false;
    public static boolean cameraFlashEnabled = false;
    public static int micPermissionStatus;
    private static NumberFormat numberFormat = null;
    public static boolean firstZonesInTabZones = true;

    /**
     * Mode 0 is Context.MODE_PRIVATE; DriverApplication.onCreate opens the same file by name, so
     * both see the same keys.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("Preferences", 0);
    }

    public static void loadPreferences(Context context) {
        SharedPreferences prefs = AppPreferences.getPreferences(context);
        confirmOrderDriving = prefs.getBoolean("confirm_order_driving", true);
        zoneHeight = prefs.getInt("zone_height", 3);
        cityNameMode = prefs.getString("city_name_mode", null);
        // The value "nickname-city" is mapped to "nickname" only in memory; the stored string
        // stays as it was.
        if ("nickname-city".equals(cityNameMode)) {
            cityNameMode = "nickname";
        }
        defaultNavigator = prefs.getString("default_navigator", null);
        // Until loadPreferences runs, the fields keep their initializers. For this flag and
        // startShiftWithAutoAssign, those differ from the defaults used here when a key is absent.
        firstZonesInTabZones = prefs.getBoolean("first_zones_in_tab_zones", false);
        startShiftWithAutoAssign = prefs.getBoolean("start_shift_with_auto_assign", true);
        // -1 is what callers see when no status has ever been stored.
        micPermissionStatus = prefs.getInt("mic_permission_status", -1);
    }

    public static NumberFormat getNumberFormat() {
        NumberFormat format = numberFormat;
        // Built on the first call and cached, and every caller gets the same instance, so changing
        // its settings affects all of them. With US grouping and 0 to 2 fraction digits, 1234.567
        // formats as "1,234.57" and 5.0 as "5".
        if (format == null) {
            format = NumberFormat.getInstance(Locale.US);
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(0);
            numberFormat = format;
        }
        return format;
    }

    public static void setAlarmButton(SharedPreferences prefs, boolean value) {
        alarmButton = value;
        prefs.edit().putBoolean("alarm_button", value).apply();
    }

    public static void disableCameraFlash(Context context) {
        cameraFlashEnabled = false;
        AppPreferences.getPreferences(context).edit().putBoolean("enable_camera_flash", false).apply();
    }

    public static void enableCameraFlash(Context context) {
        cameraFlashEnabled = true;
        AppPreferences.getPreferences(context).edit().putBoolean("enable_camera_flash", true).apply();
    }

    public static void setMicPermissionStatus(Context context, int enabled) {
        micPermissionStatus = enabled;
        AppPreferences.getPreferences(context).edit().putInt("mic_permission_status", enabled).apply();
    }

    public static void setDefaultNavigator(Context context, String value) {
        defaultNavigator = value;
        AppPreferences.getPreferences(context).edit().putString("default_navigator", value).apply();
    }
}
