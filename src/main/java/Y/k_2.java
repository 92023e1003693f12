package Y;

import java.util.HashMap;
import java.util.Map;

import app.routes.InjectorFactory;

import kotlin.Pair;

/**
 * Builds a route table from (screen class, factory) pairs, as ActivityRoutes and FragmentRoutes
 * write them.
 */
public final class k_2 {
    private k_2() {
    }

    @SafeVarargs
    public static i_2 d(Pair<? extends Class<?>, ? extends InjectorFactory>... pairs) {
        Map<Class<?>, InjectorFactory> entries = new HashMap<>();
        for (Pair<? extends Class<?>, ? extends InjectorFactory> pair : pairs) {
            entries.put(pair.getFirst(), pair.getSecond());
        }
        return new i_2(entries);
    }
}
