package analytics;

/** Analytics under the name the request tracker and the closed-order handler use (see AnalyticsTrack). */
public class AnalyticsTracker extends Analytics {
}
