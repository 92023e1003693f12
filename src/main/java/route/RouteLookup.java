package route;

import android.content.Context;

import app.routes.ComponentLocator;

/**
 * The app graph for a context, under the name that the route factories (WizardInjector) look it up
 * by: ComponentLocator.
 */
public final class RouteLookup {
    private RouteLookup() {
    }

    public static Object find(Context context) {
        return ComponentLocator.locate(context);
    }
}
