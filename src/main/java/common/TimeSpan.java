package common;

import java.util.concurrent.TimeUnit;

/**
 * A span of time, or a moment counted from a clock's zero, held in milliseconds.
 */
public final class TimeSpan {

    private final long millis;

    public TimeSpan(long value, TimeUnit unit) {
        this.millis = unit.toMillis(value);
    }

    public long millis() {
        return millis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && ((TimeSpan) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "TimeSpan(millis=" + millis + ")";
    }
}
