package app.routes;

import android.app.Activity;

/**
 * EventProcessor.init under the name that AlertDialogManager, an activity on AppCompatActivity,
 * calls before super.onCreate.
 */
public final class RoutesInstaller {
    private RoutesInstaller() {
    }

    public static void install(Activity activity) {
        EventProcessor.init(activity);
    }
}
