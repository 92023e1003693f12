package analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The parameters of one analytics event: keys to values, in the order they were put. */
public class Params {

    private final Map<String, String> values;

    public Params() {
        this(new LinkedHashMap<>());
    }

    private Params(Map<String, String> values) {
        this.values = values;
    }

    /** Kotlin's default-argument constructor, as compiled callers call it: new Params(null, 1, null). */
    public Params(Map<String, String> values, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new LinkedHashMap<>() : values);
    }

    public static Params of(String key, Object value) {
        return new Params().put(key, value);
    }

    /** Values are kept as text: 42 is "42", true is "true". */
    public Params put(String key, Object value) {
        values.put(key, String.valueOf(value));
        return this;
    }

    /** put under the name some callers use. */
    public Params add(String key, Object value) {
        return put(key, value);
    }

    public Params merge(Params other) {
        values.putAll(other.values);
        return this;
    }

    public Map<String, String> asMap() {
        return Collections.unmodifiableMap(values);
    }
}
