package app.routes;

import android.content.Context;

/**
 * The app graph for a context, under the name that the app.di factories look it up by:
 * ComponentLocator.
 */
public final class OrdersVisibilityPreferences {
    private OrdersVisibilityPreferences() {
    }

    public static Object findComponent(Context context) {
        return ComponentLocator.locate(context);
    }
}
