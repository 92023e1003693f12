package app.routes;

import android.content.Context;

/**
 * The app graph for a context, under the name that the destination resolvers look it up by:
 * ComponentLocator.
 */
public final class ApplicationDependencies {
    private ApplicationDependencies() {
    }

    public static Object from(Context context) {
        return ComponentLocator.locate(context);
    }
}
