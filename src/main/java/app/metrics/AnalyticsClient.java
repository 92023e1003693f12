package app.metrics;

import analytics.Analytics;

/** Analytics under the name AppComponent.getAnalytics gives it. */
public class AnalyticsClient extends metrics.AnalyticsService implements app.driver2.DriverCommandProvider {
}
