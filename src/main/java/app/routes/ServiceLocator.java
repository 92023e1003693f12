package app.routes;

import android.content.Context;

/**
 * The app graph for a context, under the name that WebSocketService looks it up by:
 * ComponentLocator.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Object get(Context context) {
        return ComponentLocator.locate(context);
    }
}
