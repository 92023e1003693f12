package routing;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Opens the screen that a launch asked for by code (the "screen_code" extra that
 * MainActivity.buildLaunchIntent forwards). The code is taken off the intent, so it opens once.
 */
public final class ScreenRouter {
    public static final String EXTRA_SCREEN_CODE = "screen_code";

    private ScreenRouter() {
    }

    /** True when the intent named a screen and the handler opened it. */
    public static boolean route(Activity activity, Handler handler) {
        Intent intent = activity.getIntent();
        String code = intent != null ? intent.getStringExtra(EXTRA_SCREEN_CODE) : null;
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        intent.removeExtra(EXTRA_SCREEN_CODE);
        return handler.open(code);
    }

    /** Opens the screen of a code; false for a code it does not know. */
    public interface Handler {
        boolean open(String screenCode);
    }
}
