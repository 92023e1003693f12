package analytics;

/** The Params of one event being filled by AnalyticsTrack.track. */
public class AnalyticsEvent extends Params {
}
