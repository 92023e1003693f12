package base;

import preferences.PreferencesManager;

/**
 * Whether DriverService alerts the driver, while no screen is shown, that the arrival at the client
 * is overdue or that the paid wait has run out: the driver's settings, on unless turned off.
 */
public class ArrivalPolicy {

    public static final String KEY_ARRIVAL_ALERT = "arrival_alert_enabled";
    public static final String KEY_PAUSE_ALERT = "pause_alert_enabled";

    private final PreferencesManager preferences;

    public ArrivalPolicy(PreferencesManager preferences) {
        this.preferences = preferences;
    }

    public boolean isArrivalAlertEnabled() {
        return preferences.getBoolean(KEY_ARRIVAL_ALERT, true);
    }

    public boolean isPauseAlertEnabled() {
        return preferences.getBoolean(KEY_PAUSE_ALERT, true);
    }
}
