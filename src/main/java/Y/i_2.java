package Y;

import java.util.Map;

import app.routes.InjectorFactory;

import lookup.ClassMap;

/**
 * lookup.ClassMap under the name that ScreenRegistry and the route tables give it.
 */
public final class i_2 extends ClassMap {
    i_2(Map<Class<?>, InjectorFactory> entries) {
        super(entries);
    }
}
