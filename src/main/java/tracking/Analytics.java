package tracking;

import analytics.Params;

/** The analytics calls of the permission wizard, the price details and the wallet's activation, over the app's Analytics. */
public class Analytics {

    private final analytics.Analytics legacy;

    public Analytics(analytics.Analytics legacy) {
        this.legacy = legacy;
    }

    public void log(String name, Params params) {
        legacy.logEvent(name, params);
    }

    public void log(String name, String key, Object value) {
        legacy.logEvent(name, key, value);
    }

    public void logEvent(String name) {
        legacy.logEvent(name);
    }

    public void logEventWithParams(String name, Params params) {
        legacy.logEvent(name, params);
    }

    /** The driver sends the wallet's code. */
    public void trackActivationStart() {
        legacy.logEvent("calsavo_activation_start");
    }

    /** The wallet's code is accepted, or refused. */
    public void trackActivation(boolean success) {
        legacy.logEvent("calsavo_activation", "success", success);
    }

    /** The driver's names for the wallet are accepted, or refused. */
    public void trackProfileSubmit(boolean success) {
        legacy.logEvent("calsavo_profile_submit", "success", success);
    }
}
