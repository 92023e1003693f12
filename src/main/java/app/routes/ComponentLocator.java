package app.routes;

import android.content.Context;

/**
 * Finds the app graph that a screen's or a service's component is built from: the one that the
 * Application (a ComponentHolder) holds. The other lookups (ParentComponents.of, RouteUtils,
 * ApplicationDependencies, OrdersVisibilityPreferences.findComponent, ServiceLocator,
 * route.RouteLookup) go through this one.
 */
public final class ComponentLocator {
    private ComponentLocator() {
    }

    public static Object locate(Context context) {
        return ((ComponentHolder) context.getApplicationContext()).getComponent();
    }
}
