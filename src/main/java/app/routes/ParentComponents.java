package app.routes;

import android.content.Context;

/**
 * The app graph for a context, under the name that OnboardingDestinationFactory looks it up by:
 * ComponentLocator.
 */
public final class ParentComponents {
    private ParentComponents() {
    }

    public static Object of(Context context) {
        return ComponentLocator.locate(context);
    }
}
