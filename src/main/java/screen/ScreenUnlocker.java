package screen;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/** Shows an activity over the lock screen and turns the screen on, for an order that needs the driver now. */
public final class ScreenUnlocker {
    private ScreenUnlocker() {
    }

    public static void unlock(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }
}
