package screens;

import android.app.Activity;

/** Tells whether a screen may be shown as it is; BaseActivity restarts the app for one that may not. */
public interface ScreenChecker {
    boolean isAllowed(Activity activity);
}
