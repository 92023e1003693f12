package app.driver2;

/**
 * The name the settings components give app.metrics.AnalyticsClient (the app graph's getter of this type
 * hands them that service).
 */
public interface DriverCommandProvider {
}
