package update;

import android.app.Activity;

/**
 * Stand-in for the store's in-app update prompt, which a screen shows when its bottom sheet
 * expands (BaseActivity.showAppUpdate). No store service is here, so no update is ever offered.
 */
public final class AppUpdater {
    private AppUpdater() {
    }

    public static void show(Activity activity, boolean immediate, boolean fromUser) {
    }
}
