package app.analytics;

import analytics.AnalyticsTracker;

/** Analytics under the name the permissions and ringtones components hand to their activities. */
public class EventLogger extends AnalyticsTracker {
}
