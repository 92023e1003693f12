package app.analytics.di;

import com.priravik.analytics.data.models.SessionParam;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface AnalyticsLogger {
    /**
     * The event's params by name, of any value type (AnalyticsManager's logEvent).
     */
    void logEvent(String eventName, Map<String, ?> params);

    void addSessionParam(SessionParam sessionParam);

    abstract class DefaultImpls {
        // Substitutes an empty map for params when bit 2 of the mask marks it as omitted.
        public static void logEvent(AnalyticsLogger logger, String eventName, Map<String, ?> params, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which always throws
            // here.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logEvent");
            } else {
                // eventName has no default, so only this bit of the mask is examined.
                if ((mask & 2) != 0) {
                    params = MapsKt.emptyMap();
                }

                logger.logEvent(eventName, params);
            }
        }
    }
}
