package analytics;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Params under the name some callers use. */
public class EventParams extends Params {

    public EventParams(Map<String, String> values, int mask, DefaultConstructorMarker marker) {
        super(values, mask, marker);
    }

    /** The params of an event raised in the given driver status (StatusDto.TypeDto's value). */
    public static EventParams from(String status) {
        EventParams params = new EventParams(null, 1, null);
        params.put("status", status);
        return params;
    }

    public static EventParams of(String status) {
        return from(status);
    }

    @Override
    public EventParams add(String key, Object value) {
        super.add(key, value);
        return this;
    }

    /** EventParams put together step by step, starting from the event's source. */
    public static final class Builder extends EventParams {
        private Builder() {
            super(null, 1, null);
        }

        public static Builder of(String source) {
            Builder builder = new Builder();
            builder.put("source", source);
            return builder;
        }
    }
}
