package tracking;

import analytics.Params;

/** The analytics calls of the permission wizard and the price details, over the app's Analytics. */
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
}
