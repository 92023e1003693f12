package app.routes;

import android.content.Context;

/**
 * The app graph for a context, under the name that the app.chat.di factories look it up by:
 * ComponentLocator.
 */
public final class RouteUtils {
    private RouteUtils() {
    }

    public static Object getComponent(Context context) {
        return ComponentLocator.locate(context);
    }
}
