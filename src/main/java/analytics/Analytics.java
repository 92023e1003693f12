package analytics;

import app.analytics.di.AnalyticsLogger;

import java.util.Collections;
import java.util.Map;

/**
 * Logs the app's analytics events: each goes to the analytics pipeline that the app graph built
 * (AnalyticsManager, which stores the events and sends them in batches) and into the app's local
 * event log (EventLog). The three logEvent forms are the calls; the other methods are the same
 * calls under the names and the compiled short names (a, b, e) that callers use.
 */
public class Analytics {

    private static volatile AnalyticsLogger pipeline;

    private final EventLog log = EventLog.INSTANCE;

    /** Where the app's events go from now on: the app graph's AnalyticsManager. */
    public static void sendTo(AnalyticsLogger logger) {
        pipeline = logger;
    }

    public void logEvent(String name) {
        record(name, Collections.emptyMap());
    }

    public void logEvent(String name, Params params) {
        record(name, params.asMap());
    }

    private void record(String name, Map<String, String> params) {
        log.record(name, params);
        AnalyticsLogger logger = pipeline;
        if (logger != null) {
            logger.logEvent(name, params);
        }
    }

    public void logEvent(String name, String key, Object value) {
        logEvent(name, Params.of(key, value));
    }

    public void logEventWithParams(String name, Params params) {
        logEvent(name, params);
    }

    public void logEventWithParam(String name, String key, Object value) {
        logEvent(name, key, value);
    }

    public void reportEvent(String name, String key, Object value) {
        logEvent(name, key, value);
    }

    public void send(String name) {
        logEvent(name);
    }

    public void sendWithParams(String name, Params params) {
        logEvent(name, params);
    }

    /** An event named by its category, with its action and label as parameters. */
    public void sendEvent(String category, String action, String label) {
        logEvent(category, new Params().put("action", action).put("label", label));
    }

    public void trackEvent(String name) {
        logEvent(name);
    }

    public void trackEvent(String name, Params params) {
        logEvent(name, params);
    }

    public void trackEvent(String name, String key, Object value) {
        logEvent(name, key, value);
    }

    public void log(String name, Params params) {
        logEvent(name, params);
    }

    public void log(String name, String key, Object value) {
        logEvent(name, key, value);
    }

    public void a(String name) {
        logEvent(name);
    }

    public void b(String name, Params params) {
        logEvent(name, params);
    }

    public void e(String name, String key, Object value) {
        logEvent(name, key, value);
    }
}
