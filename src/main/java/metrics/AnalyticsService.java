package metrics;

import analytics.Analytics;

/** Analytics under the name the wizard's dependencies give it. */
public class AnalyticsService extends Analytics {
}
