package hooks;

import android.app.Activity;

/**
 * Stand-in: the hook of the app's context support that every screen runs once its base context
 * is attached (the Application's counterparts run in DriverApplication.attachBaseContext). What
 * it installs into a screen is outside code that this build does not hold, so attaching does
 * nothing here.
 */
public final class ActivityHooks {
    private ActivityHooks() {
    }

    public static void attach(Activity activity) {
    }
}
