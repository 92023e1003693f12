package analytics;

import java.util.Collections;

/**
 * Logs the app's analytics events into the app's event log (EventLog). The three logEvent forms
 * are the calls; the other methods are the same calls under the names and the compiled short
 * names (a, b, e) that callers use.
 */
public class Analytics {

    private final EventLog log = EventLog.INSTANCE;

    public void logEvent(String name) {
        log.record(name, Collections.emptyMap());
    }

    public void logEvent(String name, Params params) {
        log.record(name, params.asMap());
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
