package parameters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's system parameters, looked up by name. Values are strings as the server sends them
 * ("1" flags, numbers, JSON, comma lists). They live in memory: update() replaces the whole set
 * when a server reply carries it, and a name the server did not send reads as null.
 */
public class SystemParameters implements GetSystemParameter {

    private volatile Map<String, String> values = Collections.emptyMap();

    /**
     * Replaces every parameter with the given set; a name missing from it is gone afterwards.
     */
    public void update(Map<String, String> parameters) {
        values = Collections.unmodifiableMap(new HashMap<>(parameters));
    }

    /**
     * The named parameter, or null when the server sent none (or a null value) under that name.
     */
    public SystemParameter find(String name) {
        String value = values.get(name);
        return value == null ? null : new SystemParameter(value);
    }

    // The other names that callers use for find.

    @Override
    public SystemParameter get(String name) {
        return find(name);
    }

    public SystemParameter getParameter(String name) {
        return find(name);
    }

    public SystemParameter invoke(String name) {
        return find(name);
    }
}
