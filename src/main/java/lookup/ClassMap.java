package lookup;

import java.util.Collections;
import java.util.Map;

import app.routes.InjectorFactory;

/**
 * A route table: the factory for each screen class that it lists (ScreenRegistry's activity and
 * fragment routes). A class that it does not list has no entry, so get returns null.
 */
public class ClassMap {
    private final Map<Class<?>, InjectorFactory> entries;

    public ClassMap(Map<Class<?>, InjectorFactory> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public final InjectorFactory get(Class<?> screenClass) {
        return entries.get(screenClass);
    }
}
