package metrics;

/** Analytics under the name the wizard's dependencies give it. */
public class AnalyticsService extends app.analytics.EventLogger {
}
