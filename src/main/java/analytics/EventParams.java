package analytics;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Params under the name some callers use. */
public class EventParams extends Params {

    public EventParams(Map<String, String> values, int mask, DefaultConstructorMarker marker) {
        super(values, mask, marker);
    }
}
