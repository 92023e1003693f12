/*
 * Holds both route tables behind Kotlin lazy properties. The first getActivityRoutes or
 * getFragmentRoutes call runs ActivityRoutes or FragmentRoutes, and later calls return that cached
 * result.
 */
package app.routes;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScreenRegistry {
    public static final ScreenRegistry INSTANCE = new ScreenRegistry();

    private static final Lazy<Y.i_2> activityRoutes = LazyKt.lazy(ActivityRoutes.INSTANCE);

    private static final Lazy<Y.i_2> fragmentRoutes = LazyKt.lazy(FragmentRoutes.INSTANCE);

    private ScreenRegistry() {
    }

    public final Y.i_2 getActivityRoutes() {
        return (Y.i_2) activityRoutes.getValue();
    }

    public final Y.i_2 getFragmentRoutes() {
        return (Y.i_2) fragmentRoutes.getValue();
    }
}
