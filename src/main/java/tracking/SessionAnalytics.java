package tracking;

import analytics.Analytics;

/** The app's session events; the Application reports the first start after an install. */
public class SessionAnalytics {

    private final Analytics analytics;

    public SessionAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void onFirstOpen() {
        analytics.logEvent("first_open");
    }
}
