package navigation;

import events.AppEvent;

/**
 * The session's way of bringing a newly attached screen up to date: flush asks for a poll of the
 * server now, so the screen shows the state of this moment rather than of the last periodic poll.
 */
public class Navigator {
    private final AppEvent appEvent;

    public Navigator(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    public void flush() {
        appEvent.notifyChanged();
    }

    /** The app is closing on the driver's wish: the server gets the last state first. */
    public void onFinish(android.app.Activity activity) {
        flush();
    }

    /** Follows a navigation action from a screen of the nav graph that hosts it. */
    public static void navigate(androidx.fragment.app.Fragment fragment, androidx.navigation.NavDirections directions) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
