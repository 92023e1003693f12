package util;

/** Turns a value into the form analytics parameters carry: a flag is 1 or 0, anything else stays. */
public final class EventProcessor {

    private EventProcessor() {
    }

    public static Object toParamValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return value;
    }
}
